/*
 * Inflates the fragment_home_main layout through a data binding and returns the binding's root as
 * this fragment's view, with no data, listeners or observers attached.
 */
package com.daltafen.home.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DataBindings;
import unnamed.FragmentHomeMainBinding;

public final class HomeMainFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentHomeMainBinding binding = (FragmentHomeMainBinding) DataBindings.inflate(
                inflater, com.daltafen.piston.R.layout.fragment_home_main, container, false);

        return binding.getRoot();
    }
}
