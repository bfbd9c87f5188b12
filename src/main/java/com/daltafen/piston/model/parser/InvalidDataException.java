/*
 * Checked exception whose message reports a bad response, optionally with its command, or a bad
 * packet by its describe() text.
 */
package com.daltafen.piston.model.parser;

public class InvalidDataException extends Exception {
    public InvalidDataException(String s, String s1) {
        super("Invalid response: " + s + " or command: " + s1);
    }

    public InvalidDataException(String s) {
        super("Invalid response: " + s);
    }

    public InvalidDataException(Packet packet) {
        super("Invalid packet: " + packet.describe());
    }
}
