/*
 * Gson target for a reply whose data.rows carries one cover_img string per row; the field keeps
 * the snake_case JSON key so Gson can fill it.
 */
package com.baseModel.model;

import java.util.List;

public class SlideshowM {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public static class Rows {
            private String cover_img;

            public String getCover_img() {
                return cover_img;
            }
        }
    }
}
