/*
 * Turns a mixed list of row items into Epoxy models, one model per item, in list order: unit
 * labels become header rows, connection stats and connection info items get their own models, and
 * ECU items become ECU rows. Each model gets an id so Epoxy can match rows between rebuilds.
 */
package com.daltafen.connectiondetails.connection;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.ConnectionDetailsEcuBindingModel;
import unnamed.ConnectionInfoItem;
import unnamed.ConnectionInfoModel_;
import unnamed.ConnectionStatsItem;
import unnamed.ConnectionStatsModel_;
import unnamed.EcuItem;
import unnamed.UnitLabel;
import unnamed.UnitLabelItem;
import unnamed.HeaderItemBindingModel;

public final class ConnectionEpoxyController extends TypedEpoxyController<List<?>> {
	@Override
	public void buildModels(final List<?> data) {
		for (final Object item : data) {
			if (item instanceof final UnitLabelItem unitLabelItem) {
				HeaderItemBindingModel model = new HeaderItemBindingModel();
				UnitLabel label = unitLabelItem.label;
				model.id(label.hashCode());
				model.item(label);
				add(model);
			} else if (item instanceof final ConnectionStatsItem itemData) {
				ConnectionStatsModel_ model = new ConnectionStatsModel_();
				// Fixed id, so a list holding two stats items would give both the same id.
				model.id("connection_stats");
				model.item(itemData);
				add(model);
			} else if (item instanceof final ConnectionInfoItem itemData) {
				ConnectionInfoModel_ model = new ConnectionInfoModel_();
				model.id(itemData.hashCode());
				model.item(itemData);
				add(model);
			} else if (item instanceof final EcuItem ecuItem) {
				ConnectionDetailsEcuBindingModel model = new ConnectionDetailsEcuBindingModel();
				model.id(ecuItem.id);
				model.item(ecuItem);
				add(model);
			} else {
				// Any other item type is reported through Assertions.fail() and the loop stops, so
				// items after it get no model while models added before it stay.
				Assertions.fail();

				break;
			}
		}
	}
}
