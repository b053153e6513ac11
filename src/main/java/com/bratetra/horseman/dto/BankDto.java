package com.bratetra.horseman.dto;

/**
 * The rider's bank card. Sent whole as the JSON body of bankAdd, so the field names are the keys
 * sent.
 */
public class BankDto {

    private Long bankCardId;
    private String bankName;
    private String cardId;
    /**
     * "1" debit card, "2" savings card.
     */
    private String cardType;
    /**
     * Card background colour, "#RRGGBB".
     */
    private String colour;
    private String logo;
    private String phone;

    public Long getBankCardId() {
        return bankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
