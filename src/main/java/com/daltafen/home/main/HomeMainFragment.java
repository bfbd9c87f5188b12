package com.daltafen.home.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseFragment;
import unnamed.DataBindings;
import unnamed.FragmentHomeMainBinding;

public final class HomeMainFragment extends BaseFragment {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The false argument keeps the inflated view unattached to container here; only the
        // binding's root is returned.
        FragmentHomeMainBinding binding = (FragmentHomeMainBinding) DataBindings.inflate(
                inflater, com.daltafen.piston.R.layout.fragment_home_main, container, false);

        return binding.root;
    }
}
