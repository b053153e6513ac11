package com.bratetra.horseman.dto;

/**
 * The health certificate guidelines; content is HTML.
 */
public class HealthCertificateGuideLinesInfo {

    private String content;

    public String getContent() {
        return content;
    }
}
