/*
 * Builds a list dialog from database rows in one of two stages, set by the "isRoomType" argument.
 * In the group stage, tapping a row may log an analytics event for the host activity and then
 * shows a second instance for that group. In the sub-room stage, tapping a row reports the group
 * id and room id to the static listener. Instances must come from create(), since onCreateDialog
 * reads its state only from the arguments Bundle.
 */
package com.alvodor.colorsmart.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alvodor.colorsmart.ColorDetailActivity;
import com.alvodor.colorsmart.PaletteDetailActivity;
import com.alvodor.colorsmart.R;
import com.alvodor.colorsmart.adapter.RoomListAdapter;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.model.RoomGroupModel;
import com.alvodor.colorsmart.model.RoomSubGroupModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

import java.util.ArrayList;

/**
 * Two-stage picker. With isRoomType true it lists room groups; picking one opens a second instance
 * listing that group's sub-rooms. create() also keeps both fields in the arguments, so a fragment
 * the system recreates gets them back.
 */
public class RoomSelectionDialogFragment extends DialogFragment {
  /**
   * Its default is overwritten in onCreateDialog from the arguments, so only the Bundle value
   * matters.
   */
  private boolean isRoomType = true;
  private DatabaseManager dbManager;
  /**
   * The group whose sub-rooms the second stage lists; it is also passed back unchanged in the
   * callback.
   */
  private int roomTypeId = 0;

  public interface onSubTypeSelectedListener {
    /**
     * Receives the chosen group id and the room id of the tapped sub-room.
     */
    public void onSubTypeSelected(int roomTypeId, int subTypeId);
  }

  /**
   * Static, so all instances share one listener. Each create() call replaces it, and the group
   * stage passes it on to the sub-room stage unchanged. A recreated fragment takes its new activity.
   */
  private static onSubTypeSelectedListener subTypeSelectedListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    dbManager = ((BehrColorSmartApplication) getActivity().getApplicationContext()).getDbManager();
    // Reading from the arguments instead of the fields lets a recreated fragment, whose fields are
    // back at their defaults, rebuild the same stage.
    isRoomType = getArguments().getBoolean("isRoomType");
    roomTypeId = getArguments().getInt("roomTypeId");
    // After recreation the listener is taken from the host activity, so that activity must
    // implement the interface or this cast throws ClassCastException.
    if (savedInstanceState != null) {
      subTypeSelectedListener = (onSubTypeSelectedListener) getActivity();
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    if (isRoomType) {
      builder.setTitle(getResources().getString(R.string.room_selection_dialog_fragment_type_title));

      final ArrayList<RoomGroupModel> listRoom = dbManager.getRoomGroups();
      ArrayList<String> listTitle = new ArrayList<String>();
      for (int i = 0; i < listRoom.size(); i++) {
        listTitle.add(listRoom.get(i).getGroupName());
      }

      // Each group's thumbnail is the compare-base path of its first sub-group, so every group
      // needs at least one sub-group or get(0) throws.
      ArrayList<String> listImgPath = new ArrayList<String>();
      for (int j = 0; j < listRoom.size(); j++) {
        // This runs one sub-group query per group on the calling thread.
        ArrayList<RoomSubGroupModel> listSubRoom =
            dbManager.getRoomSubGroups(listRoom.get(j).getGroupID());
        listImgPath.add(listSubRoom.get(0).getCompareBase());
      }

      // Titles and image paths are built in the same index order as listRoom, so "which" indexes
      // listRoom directly.
      builder.setAdapter(new RoomListAdapter(getActivity(), listTitle, listImgPath),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The host is matched by simple class name, ignoring case; any other host sends no
              // event but still opens the sub-room stage.
              if (getActivity().getClass().getSimpleName()
                  .equalsIgnoreCase(ColorDetailActivity.class.getSimpleName())) {
            	WebTrendsUtil.initWebTrends(getActivity());
            	WebTrendsUtil.sendWebTrendsEvent("colordetail/previewcolorstype/pickedroomx", "Preview Colors category selected", "click");
              } else if (getActivity().getClass().getSimpleName()
                  .equalsIgnoreCase(PaletteDetailActivity.class.getSimpleName())) {
            	WebTrendsUtil.initWebTrends(getActivity());
                WebTrendsUtil.sendWebTrendsEvent("palettedetail/previewcolorstype/pickedroomx", "Preview Colors category selected", "click");
              }

              // create() writes the static listener again, here with its own current value, so the
              // sub-room stage reports to the same listener.
              RoomSelectionDialogFragment dialogSubType =
                  RoomSelectionDialogFragment.create(false, listRoom.get(which).getGroupID(),
                      subTypeSelectedListener);
              dialogSubType.show(getFragmentManager(), "RoomSubTypeDialog");
            }
          });
    } else {
      builder.setTitle(getResources().getString(R.string.room_selection_dialog_fragment_subtype_title));

      final ArrayList<RoomSubGroupModel> listSubRoom = dbManager.getRoomSubGroups(roomTypeId);
      ArrayList<String> listTitle = new ArrayList<String>();
      for (int i = 0; i < listSubRoom.size(); i++) {
        listTitle.add(listSubRoom.get(i).getTitle());
      }

      ArrayList<String> listImgPath = new ArrayList<String>();
      for (int i = 0; i < listSubRoom.size(); i++) {
        listImgPath.add(listSubRoom.get(i).getCompareBase());
      }

      builder.setAdapter(new RoomListAdapter(getActivity(), listTitle, listImgPath),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The group id comes from this instance's arguments, and the room id from the tapped
              // index of listSubRoom.
              subTypeSelectedListener.onSubTypeSelected(roomTypeId,
                  listSubRoom.get(which).getRoomId());
            }
          });
    }
    Dialog dialog = builder.create();
    // A tap outside cancels the dialog without calling the listener.
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * The fields are set for completeness, but the same two values go into the Bundle that
   * onCreateDialog actually reads.
   */
  public static RoomSelectionDialogFragment create(boolean isRoomType, int roomTypeId,
      onSubTypeSelectedListener subTypeSelected) {
    RoomSelectionDialogFragment roomSelDialogFragment = new RoomSelectionDialogFragment();
    roomSelDialogFragment.isRoomType = isRoomType;
    roomSelDialogFragment.roomTypeId = roomTypeId;
    Bundle arguments = new Bundle();
    arguments.putBoolean("isRoomType", isRoomType);
    arguments.putInt("roomTypeId", roomTypeId);
    roomSelDialogFragment.setArguments(arguments);
    // Because the field is static, this replaces the listener for every instance already showing.
    subTypeSelectedListener = subTypeSelected;

    return roomSelDialogFragment;
  }
}
