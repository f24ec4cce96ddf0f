/*
 * Lists the room groups stored in the database. Each row is titled with its group name and shows
 * the compare base image of that group's first sub group. Tapping a row logs an analytics event
 * and opens RoomSubTypeSelectionActivity for that group's id.
 */
package com.alvodor.colorsmart;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alvodor.colorsmart.adapter.RoomListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.RoomGroupModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

public class RoomSelectionFragment extends Fragment {
    private DatabaseManager dbManager;
    private ListView listViewRoom;

    /**
     * A factory that takes no arguments; the fragment needs none, because onCreateView loads
     * everything from the database.
     */
    public static RoomSelectionFragment create() {
        return new RoomSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_room_selection, container, false);
        dbManager = (((BehrColorSmartApplication) getActivity().getApplicationContext()).getDbManager());
        listViewRoom = (ListView) v.findViewById(R.id.activity_room_selection_listRoom);
        // Final so the click listener can map a row position back to its group. The title and
        // image lists are built in the same order, so position i refers to the same group in all
        // three lists.
        final ArrayList<RoomGroupModel> listRoom = dbManager.getRoomGroups();
        ArrayList<String> listTitle = new ArrayList<String>();
        for (int i = 0; i < listRoom.size(); i++) {
            listTitle.add(listRoom.get(i).getGroupName());
        }
        WebTrendsUtil.initWebTrends(getActivity());
        WebTrendsUtil.sendWebTrendsEvent("previewcolorstype/loaded", "Preview Colors category selected",
                "view");
        ArrayList<String> listImgPath = new ArrayList<String>();
        for (int i = 0; i < listRoom.size(); i++) {
            // Takes the first entry of each group's sub groups, so every group needs at least one
            // sub group.
            listImgPath.add(dbManager.getRoomSubGroups(listRoom.get(i).getGroupID()).get(0).getCompareBase());
        }
        listViewRoom.setAdapter(new RoomListAdapter(getActivity(), listTitle, listImgPath));
        listViewRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                Intent intentRoomSubType = new Intent(getActivity(), RoomSubTypeSelectionActivity.class);
                WebTrendsUtil.initWebTrends(getActivity());
                WebTrendsUtil.sendWebTrendsEvent("previewcolorstype/pickedroomx", "Preview Colors category selected",
                        "click");
                intentRoomSubType.putExtra(Constants.EXTRA_ROOM_TYPE_ID, listRoom.get(which).getGroupID());
                startActivity(intentRoomSubType);
            }
        });
        return v;
    }
}
