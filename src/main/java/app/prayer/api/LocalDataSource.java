/*
 * Declares read access to locally stored content, namely info lists, phases, duas, timeline items
 * and map locations. Most of it is filtered by language, and some also by country code. refresh,
 * saveValues and clear change the stored data itself.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.DatabaseLanguage;
import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.InfoListItem;
import com.ralvoria.salam.framework.data.Location;
import com.ralvoria.salam.framework.data.LocationArea;
import com.ralvoria.salam.framework.data.LocationCategory;
import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;

import java.util.List;

public interface LocalDataSource {

    List<InfoListItem> getInfoListItems(int infoListId);

    InfoList getInfoList(int type);

    List<Phase> getPhases(int phaseGroupId, String language, String countryCode);

    Phase getPhase(int id);

    Dua getDuaByNumber(int number, String language);

    Dua getDua(int id, String language);

    TimelineItem getTimelineItem(int id);

    List<TimelineItem> getTimelineItems(int phaseId, String language, String countryCode);

    List<TimelineSubsectionItem> getTimelineSubsections(int timelineId, String language, String countryCode);

    List<DatabaseLanguage> getLanguages();

    List<Location> getLocations(String language);

    List<LocationCategory> getLocationCategories(String language);

    List<LocationArea> getLocationAreas(String language);

    /**
     * There are two getLocation overloads. A primitive long argument selects this one, and a boxed
     * Long selects the next.
     */
    Location getLocation(long locId);

    Location getLocation(Long locId);

    LocationCategory getLocationCategory(Long catId);

    LocationArea getLocationArea(Long areaId);

    void refresh();

    void saveValues(String[] values);

    void clear();

}
