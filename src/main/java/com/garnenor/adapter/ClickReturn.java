package com.garnenor.adapter;

/** A tab tap: the tab's id as text, then its position. */
public interface ClickReturn {
    /**
     * position is the tab index passed to getTitleView, counting from 0.
     */
    void onClick(String pid, int position);
}
