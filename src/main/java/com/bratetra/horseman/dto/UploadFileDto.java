package com.bratetra.horseman.dto;

/**
 * Result of a file upload: the address the file can be fetched from.
 */
public class UploadFileDto {

    private String url;

    public String getUrl() {
        return url;
    }
}
