/*
 * Carries the text read before a response timed out; the writer keeps it as the raw response.
 */
package com.daltafen.piston.model;

public class ReadTimeoutException extends Exception {
    private String response;

    public ReadTimeoutException(String read) {
        super("Read so far : " + read);
        this.response = read;
    }

    public String getResponse() {
        return response;
    }
}
