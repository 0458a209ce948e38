package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, over the framework's Fragment: each framework
 * callback runs through the hook of the short name, whose own body is the framework's.
 */
public class k extends Fragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    /** Create. */
    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Creates the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    /** The view is created. */
    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        U();
    }

    /** Resume. */
    public void U() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        T();
    }

    /** Pause. */
    public void T() {
        super.onPause();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    /** Creates the options menu. */
    public void a(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return b(item);
    }

    /** An options item is selected. */
    public boolean b(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public final Activity k() {
        return getActivity();
    }

    public final Context q() {
        return getContext();
    }

    public final Resources A() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    /** Has an options menu. */
    public void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public View F() {
        return getView();
    }

    public final q v() {
        // Each call wraps the framework manager in a new q, so two calls never give the same
        // object, unlike the support library, which returns its one manager.
        return new q(getFragmentManager());
    }

    public void m(Bundle args) {
        setArguments(args);
    }
}
