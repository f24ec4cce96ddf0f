/*
 * Lists the sub groups of one room group, whose id arrives in the intent, and opens
 * PaintRoomActivity in preview mode for the tapped sub group. It reuses the room selection layout,
 * its list view and RoomListAdapter, filled with titles and compare base images from the database.
 */
package com.alvodor.colorsmart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alvodor.colorsmart.adapter.RoomListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.RoomSubGroupModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

public class RoomSubTypeSelectionActivity extends ChildNavigationDrawerBaseActivity {
    private ListView listViewRoom;
    private DatabaseManager dbManager;
    /**
     * Group id from EXTRA_ROOM_TYPE_ID, or 0 when the extra is absent. It selects which sub groups
     * are listed and is passed on unchanged to PaintRoomActivity.
     */
    private int roomTypeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_room_selection, null, false);
        replaceView(contentView);
        dbManager = (((BehrColorSmartApplication) getApplicationContext()).getDbManager());
        listViewRoom = (ListView) findViewById(R.id.activity_room_selection_listRoom);
        roomTypeId = getIntent().getIntExtra(Constants.EXTRA_ROOM_TYPE_ID, 0);
        WebTrendsUtil.initWebTrends(RoomSubTypeSelectionActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("roomgallery/loaded", "Preview Colors room category screen loaded",
                "view");
        // Final so the click listener can index it by row position. Titles and images are added in
        // this list's order, so the positions line up.
        final ArrayList<RoomSubGroupModel> listSubRoom = dbManager.getRoomSubGroups(roomTypeId);
        ArrayList<String> listTitle = new ArrayList<String>();
        for (int i = 0; i < listSubRoom.size(); i++) {
            listTitle.add(listSubRoom.get(i).getTitle());
        }
        ArrayList<String> listImgPath = new ArrayList<String>();
        for (int i = 0; i < listSubRoom.size(); i++) {
            listImgPath.add(listSubRoom.get(i).getCompareBase());
        }
        listViewRoom.setAdapter(new RoomListAdapter(this, listTitle, listImgPath));
        listViewRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                WebTrendsUtil.initWebTrends(RoomSubTypeSelectionActivity.this);
                WebTrendsUtil.sendWebTrendsEvent("roomgallery/pickedroomx", "Preview Colors room selected",
                        "click");
                Intent intentPaintRoom = new Intent(RoomSubTypeSelectionActivity.this, PaintRoomActivity.class);
                // Unlike the palette flow, no palette id is sent. The paint mode is
                // EXTRA_PAINT_WITH_PREVIEW, and both the tapped sub group's room id and the group
                // id go along.
                intentPaintRoom.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, listSubRoom.get(pos).getRoomId());
                intentPaintRoom.putExtra(Constants.EXTRA_ROOM_TYPE_ID, roomTypeId);
                intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PREVIEW);
                startActivity(intentPaintRoom);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back after returning from
        // PaintRoomActivity.
        getActionBar().setTitle(getResources().getString(R.string.room_selection_dialog_fragment_subtype_title));
    }

}
