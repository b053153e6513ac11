package com.bratetra.horseman.dto;

/**
 * The bank looked up from a card number. type is the card type as shown, cardType the code that
 * is stored with the card.
 */
public class BankCardInfo {

    public String cardType;

    private String bank;
    private String bankLogo;
    private String type;

    public String getBank() {
        return bank;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getType() {
        return type;
    }
}
