package com.bratetra.horseman.net;

import java.util.List;

/**
 * A paged list reply: rows is one page, total the number of rows over all pages.
 */
public class PageDto<T> extends Bean<Object> {

    private Integer total;
    private List<T> rows;

    public Integer getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
