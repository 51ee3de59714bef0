/*
 * Receives the single outcome of an HttpPost: Success gets the mapped model, error a message.
 */
package com.baseModel.http;

public interface DataCallback {
    void Success(Object o);

    void error(String msg);
}
