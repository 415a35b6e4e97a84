package app.inventory4;

import java.util.List;

import app.data.entity.ReturnContainerEntity;

/** The returned containers list under the name the containers sheet reads (`result.items`). */
public final class DeliveryContainers {
    public final DeliveryItemLists lists;

    public DeliveryContainers(DeliveryItemLists lists) {
        this.lists = lists;
    }

    public final List<ReturnContainerEntity> getItems() {
        return lists.getContainers();
    }
}
