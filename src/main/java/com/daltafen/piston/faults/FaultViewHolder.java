/*
 * Fills one RecyclerView row from a Fault: its code, a localised type label, the affected system
 * and a description. bind drives the row and calls getAffectedSystem and getDescription, both of
 * which look up string resources by name at bind time and return null when no string matches. bind
 * then hides the system line or shows a fallback description. The Resources instance is taken from
 * the row view once in the constructor and reused for every lookup.
 */
package com.daltafen.piston.faults;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltafen.piston.R;
import com.daltafen.piston.model.faults.Fault;

public class FaultViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.affected_system)
    TextView affectedSystem;

    @BindView(R.id.description)
    TextView description;

    private Resources resources;

    public FaultViewHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Types other than PERMANENT, CONFIRMED and PENDING yield null, so the type label gets no
     * text.
     */
    private String describeType(Fault fault) {
        switch (fault.getType()) {
        case PERMANENT:
            return resources.getString(R.string.fault_type_permanent);
        case CONFIRMED:
            return resources.getString(R.string.fault_type_confirmed);
        case PENDING:
            return resources.getString(R.string.fault_type_pending);
        default:
            return null;
        }
    }

    public void bind(Fault fault) {
        code.setText(fault.getCode());
        type.setText(describeType(fault));
        String affected = getAffectedSystem(fault);
        // The system line is removed from the layout (GONE), not just blanked, when no system is
        // known.
        if (affected != null) {
            affectedSystem.setText(affected);
            affectedSystem.setVisibility(View.VISIBLE);
        } else {
            affectedSystem.setVisibility(View.GONE);
        }

        String desc = getDescription(fault);
        if (desc != null) {
            description.setText(desc);
        } else {
            description.setText(R.string.description_not_available);
        }
    }

    /**
     * System values 1 to 3 map to fixed strings, 0 derives the system from the code, and any other
     * value returns null.
     */
    public String getAffectedSystem(Fault fault) {
        String affected = null;
        switch (fault.getSystem()) {
        case 0:
            // Determine system by code.
            String code = fault.getCode();
            // Only five-character codes qualify; for example "P0301" gives '3' and the lookup name
            // "fault_system_details_3".
            Character system = code != null && code.length() == 5 ? code.charAt(2) : null;
            if (system != null) {
                try {
                    // getIdentifier returns 0 when no resource of that name exists, and
                    // getString(0) then throws Resources.NotFoundException, which leaves affected
                    // null.
                    int id = resources
                            .getIdentifier("fault_system_details_" + system, "string", "com.daltafen.piston");
                    affected = resources.getString(id);
                } catch (Resources.NotFoundException e) {
                    // Do nothing, just return null.
                }
            }
            break;
        case 1:
            affected = resources.getString(R.string.fault_system_chassis);
            break;
        case 2:
            affected = resources.getString(R.string.fault_system_body);
            break;
        case 3:
            affected = resources.getString(R.string.fault_system_user_network);
            break;
        }
        return affected;
    }

    /**
     * The resource name is the upper-cased code, so "p0420" and "P0420" both look up the string
     * named "P0420"; a null code or a missing string returns null.
     */
    public String getDescription(Fault fault) {
        String description = null;
        String code = fault.getCode();
        if (code != null) {
            try {
                int id = resources
                        .getIdentifier(fault.getCode().toUpperCase(), "string", "com.daltafen.piston");
                description = resources.getString(id);
            } catch (Resources.NotFoundException e) {
                // Do nothing, just return null.
            }
        }
        return description;
    }
}
