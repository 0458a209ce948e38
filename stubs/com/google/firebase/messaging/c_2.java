package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging's message; one with no title and no body carries data only. */
public class c_2 {
    private final String from;
    private final a notification;

    c_2(String from, String title, String body) {
        this.from = from;
        this.notification = title == null && body == null ? null : new a(title, body);
    }

    /** The sender. */
    public String b() {
        return from;
    }

    /** The notification part, or null. */
    public a c() {
        return notification;
    }

    /** The notification part of a message. */
    public static class a {
        private final String title;
        private final String body;

        a(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }

        /** The title. */
        public String b() {
            return title;
        }
    }
}
