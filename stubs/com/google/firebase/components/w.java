package com.google.firebase.components;

/** Stand-in for Firebase's unsatisfied-dependency exception. */
public class w extends RuntimeException {

    public w(String message) {
        super(message);
    }
}
