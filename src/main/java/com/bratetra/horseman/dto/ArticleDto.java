package com.bratetra.horseman.dto;

/**
 * An article (agreement, policy, about page); content is HTML.
 */
public class ArticleDto {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
