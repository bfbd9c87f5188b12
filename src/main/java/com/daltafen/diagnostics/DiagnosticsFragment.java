/*
 * Builds the diagnostics screen's view. H wraps a yk0 created from Y(), sets its composition
 * strategy from ClockFactory and its content from DiagnosticsComposables, then returns it as the
 * root View.
 */
package com.daltafen.diagnostics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ClockFactory;
import unnamed.DiagnosticsComposables;
import unnamed.u22;
import unnamed.yk0;

public final class DiagnosticsFragment extends u22 {
    @Override
    public final View H(final LayoutInflater inflater, final ViewGroup container) {
        final yk0 composeView = new yk0(this.Y());
        composeView.setViewCompositionStrategy(ClockFactory.COMPOSITION_STRATEGY);
        composeView.setContent(DiagnosticsComposables.content);
        return (View) composeView;
    }
}
