/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth), which is not served here.
 * A plain in-process account holder: nobody is signed in until signIn is called (by the
 * sign-in stand-in or a test); listeners hear every change. Only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signIn(String uid, String email) {
        currentUser = new FirebaseUser(this, uid, email);
        notifyListeners();
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }
}
