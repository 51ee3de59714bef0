package com.baseModel.http;

public class API {
    // The backend's address; on this machine the stand-in of stubs/backend serves it on loopback.
    public static String BASE_URL = System.getProperty("api.base", "http://127.0.0.1:8089/");
    /**
     * Paths are appended to BASE_URL, so BASE_URL must end in a slash.
     */
    public static final String API_GETSWIPERLIST = "api/swiper/list";
    public static final String API_TYPE_LIST = "api/type/list";
}
