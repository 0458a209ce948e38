package com.google.firebase.iid;

/** Stand-in for Firebase's instance id: keeps the last token that the messaging service delivered. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private volatile String token;

    /** The instance. */
    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    /** The last token delivered. */
    public String c() {
        return token;
    }

    /** Keeps a delivered token. */
    public void a(String token) {
        this.token = token;
    }
}
