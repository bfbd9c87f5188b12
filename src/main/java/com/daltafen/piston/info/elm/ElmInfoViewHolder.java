/*
 * Fills one list row with details about an ELM adapter connection. The constructor looks up the
 * views with ButterKnife and caches resources, and bind copies an ElmInfo into those views.
 * Whenever a value is missing, bind shows a shared not-available string instead.
 */
package com.daltafen.piston.info.elm;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltafen.piston.R;

public class ElmInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Loaded once per holder, so every bind call reuses the same placeholder instead of looking it
     * up again.
     */
    private final String notAvailableText;

    @BindView(R.id.elm_icon)
    ImageView elmIcon;

    @BindView(R.id.elm_version)
    TextView elmVersion;

    @BindView(R.id.elm_address)
    TextView elmAddress;

    @BindView(R.id.elm_supports_all_commands)
    TextView elmSupportsAllCommands;

    @BindView(R.id.elm_valid_responses_ratio)
    TextView elmValidResponsesRatio;

    @BindView(R.id.elm_pids_rate)
    TextView elmPidsRate;

    @BindView(R.id.elm_problem_icon)
    View elmProblemIcon;

    @BindView(R.id.elm_problem_label)
    View elmProblemLabel;

    @BindView(R.id.elm_problem_description)
    TextView elmProblemDescription;


    private Resources resources;


    public ElmInfoViewHolder(View itemView) {
        super(itemView);
        notAvailableText = itemView.getResources().getString(R.string.not_available_short);
        resources = itemView.getResources();
        // Must run before bind, because it fills every @BindView field that bind writes to.
        ButterKnife.bind(this, itemView);
    }

    void bind(ElmInfo elmInfo) {
        // Connection type: 0 is Bluetooth, 1 is Wi-Fi
        if (elmInfo.getConnectionType() == 0) {
            elmIcon.setImageResource(R.drawable.ic_bluetooth_black_24dp);
        } else if ((elmInfo.getConnectionType() == 1)) {
            elmIcon.setImageResource(R.drawable.ic_wifi_black_24dp);
        } else {
            // Unknown connection types clear the icon, so a recycled row does not keep the
            // previous row's image.
            elmIcon.setImageDrawable(null);
        }

        elmVersion.setText(elmInfo.getVersion() != null ? elmInfo.getVersion() : notAvailableText);
        // An address is shown only when exactly one of address and host address is set. When both
        // or neither are present, the row shows the placeholder.
        if (elmInfo.getAddress() != null && elmInfo.getHostAddress() == null) {
            elmAddress.setText(elmInfo.getAddress());
        } else if (elmInfo.getAddress() == null && elmInfo.getHostAddress() != null) {
            elmAddress.setText(elmInfo.getHostAddress());
        } else {
            elmAddress.setText(notAvailableText);
        }

        // A tri-state flag: true and false map to localized yes and no, and null maps to the
        // placeholder.
        if (elmInfo.getSupportsAllCommands() != null) {
            elmSupportsAllCommands.setText(elmInfo.getSupportsAllCommands()
                    ? resources.getString(R.string.yes)
                    : resources.getString(R.string.no));
        } else {
            elmSupportsAllCommands.setText(notAvailableText);
        }

        elmPidsRate.setText(elmInfo.getPidsRate() != null ? String.format("%.2f", elmInfo.getPidsRate()) : notAvailableText);
        // The ratio is a fraction scaled to a percentage, so 0.875 becomes 87.50%. Both numbers
        // use the default locale's decimal separator.
        elmValidResponsesRatio.setText(elmInfo.getValidResponsesRatio() != null ? String.format("%.2f%%", Double.valueOf(elmInfo.getValidResponsesRatio().doubleValue() * 100.0)) : notAvailableText);
    }
}
