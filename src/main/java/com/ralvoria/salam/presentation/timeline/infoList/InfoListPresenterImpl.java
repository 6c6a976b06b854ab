/*
 * Loads an info list and merges saved checklist states into its items. Those states are kept in
 * checkedItems, which onItemChecked updates and saves on every toggle and onClose saves once more.
 * load must run before the other methods because it sets timelineId, timelineType, manasikType,
 * infoList and checkedItems.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.InfoListItem;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.Map;

public class InfoListPresenterImpl implements InfoListPresenter {

    private InfoListView view;
    private InfoListRepository repository;
    private MessageCallback logger;
    private InfoList infoList;
    private int timelineId;
    private int timelineType;
    private AppConstants.PilgrimageType manasikType;
    private Map<Integer, Boolean> checkedItems;

    public InfoListPresenterImpl(InfoListView view, InfoListRepository repository, MessageCallback logger) {

        this.view = view;
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public void load(int timelineItemId, int timelineType, int manasikIndex) {

        timelineId = timelineItemId;
        this.timelineType = timelineType;
        // manasikIndex must be a valid PilgrimageType index. The activity's default of -1 throws
        // an ArrayIndexOutOfBoundsException here.
        manasikType = AppConstants.PilgrimageType.values()[manasikIndex];

        infoList = repository.getInfoList(timelineItemId);

        if(timelineType == AppConstants.TimelineType.CHECK_LIST_TIMELINE_TYPE.ordinal()) {

            // Saved states are read only for checklists, so checkedItems is assigned only in this
            // branch.
            checkedItems = repository.getCheckedItems();

            if(checkedItems != null) {

                for (InfoListItem item : infoList.getListItems()) {

                    // Items without a saved entry keep their own checked value. For example, with
                    // saved states {3=true} and items with ids 3 and 5, item 3 becomes checked and
                    // item 5 is unchanged.
                    if(checkedItems.containsKey(item.getId())) {
                        item.setChecked(checkedItems.get(item.getId()));
                    }

                }
            }
        }

        view.showList(infoList, timelineType);
    }

    @Override
    public void onResume() {

        // timelineType must index TimelineType.values(). Types other than the two listed track no
        // screen view.
        switch (AppConstants.TimelineType.values()[timelineType]) {

            case LIST_TIMELINE_TYPE:
                if (manasikType == AppConstants.PilgrimageType.HAJJ) {
                    view.trackScreenView("Hajj agenda list");
                } else {
                    view.trackScreenView("Umrah agenda list");
                }
                break;
            case CHECK_LIST_TIMELINE_TYPE:
                if (manasikType == AppConstants.PilgrimageType.HAJJ) {
                    view.trackScreenView("Hajj checklist");
                } else {
                    view.trackScreenView("Umrah checklist");
                }
                break;
        }
    }

    @Override
    public void onClose() {

        repository.saveCheckedItems(checkedItems);
        view.close();
    }

    @Override
    public void onItemChecked(int adapterPosition, boolean checkState) {

        if(checkState) {

            // item is checked.
            TimelineItem thisItem = repository.getTimelineItem(timelineId);
            // The tracked event title comes from the parent timeline item. The item title comes
            // from the parent's info list, at the same position as the toggled row.
            TimelineItem parentItem = repository.getTimelineItem(thisItem.getParentTimelineId());
            InfoList parentList = repository.getInfoList(parentItem.getId());

            view.trackItemChecked(parentItem.getTitle(), parentList.getListItems().get(adapterPosition).getTitle(), manasikType);
        }

        // States are keyed by item id rather than row position, which matches how load merges
        // them. For example, toggling a row whose item has id 17 stores 17=true.
        checkedItems.put(infoList.getListItems().get(adapterPosition).getId(), checkState);
        // The whole map is saved on every toggle, not only when the screen closes.
        repository.saveCheckedItems(checkedItems);
    }
}
