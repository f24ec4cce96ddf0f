/*
 * Static lookups that turn numeric ids into Android string resource ids or translated strings,
 * keeping no state between calls. getGroupName and getSubGroupTitle both answer 0 for an id they
 * do not know, while getPaletteTitle resolves four palette titles through the given Context.
 */
package com.alvodor.colorsmart;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.ArrayList;

public class TranslationUtils {

	// maps a group id to its translated group name resource, 0 if unknown
	public static int getGroupName(int groupId) {
		// Stays 0 when groupId is outside 11 to 17, so callers must check for 0 before using it as
		// a resource id.
		int groupName = 0;

		switch (groupId) {
		case 11:
			groupName = R.string.bathrooms;
			break;
		case 12:
			groupName = R.string.bedrooms;
			break;
		case 13:
			groupName = R.string.diningrooms;
			break;
		case 14:
			groupName = R.string.exteriors;
			break;
		case 15:
			groupName = R.string.kitchens;
			break;
		case 16:
			groupName = R.string.livingrooms;
			break;
		case 17:
			groupName = R.string.others;
			break;
		}
		return groupName;
	}

	// maps a room id to its translated sub group title resource
	public static int getSubGroupTitle(int roomId) {

		// Rebuilt on every call; each resource name carries a group number and the room id used as
		// its key.
		SparseIntArray sparseIntArray = new SparseIntArray();
		sparseIntArray.append(1001, R.string.sub_group_11_1001);
		sparseIntArray.append(1002, R.string.sub_group_11_1002);
		sparseIntArray.append(1003, R.string.sub_group_11_1003);
		sparseIntArray.append(1004, R.string.sub_group_11_1004);
		sparseIntArray.append(1005, R.string.sub_group_11_1005);
		sparseIntArray.append(1007, R.string.sub_group_12_1007);
		sparseIntArray.append(1008, R.string.sub_group_12_1008);
		sparseIntArray.append(1009, R.string.sub_group_12_1009);
		sparseIntArray.append(1010, R.string.sub_group_12_1010);
		sparseIntArray.append(1011, R.string.sub_group_12_1011);
		sparseIntArray.append(1012, R.string.sub_group_12_1012);
		// append favours ascending keys but stays correct when, as here, 1054 comes before 1015,
		// since SparseIntArray then inserts it in sorted position.
		sparseIntArray.append(1054, R.string.sub_group_12_1054);
		sparseIntArray.append(1015, R.string.sub_group_13_1015);
		sparseIntArray.append(1016, R.string.sub_group_13_1016);
		sparseIntArray.append(1017, R.string.sub_group_13_1017);
		sparseIntArray.append(1018, R.string.sub_group_13_1018);
		sparseIntArray.append(1020, R.string.sub_group_13_1020);
		sparseIntArray.append(1023, R.string.sub_group_14_1023);
		sparseIntArray.append(1024, R.string.sub_group_14_1024);
		sparseIntArray.append(1025, R.string.sub_group_14_1025);
		sparseIntArray.append(1026, R.string.sub_group_14_1026);
		sparseIntArray.append(1027, R.string.sub_group_14_1027);
		sparseIntArray.append(1030, R.string.sub_group_15_1030);
		sparseIntArray.append(1031, R.string.sub_group_15_1031);
		sparseIntArray.append(1032, R.string.sub_group_15_1032);
		sparseIntArray.append(1033, R.string.sub_group_15_1033);
		sparseIntArray.append(1034, R.string.sub_group_15_1034);
		sparseIntArray.append(1035, R.string.sub_group_15_1035);
		sparseIntArray.append(1038, R.string.sub_group_16_1038);
		sparseIntArray.append(1039, R.string.sub_group_16_1039);
		sparseIntArray.append(1040, R.string.sub_group_16_1040);
		sparseIntArray.append(1041, R.string.sub_group_16_1041);
		sparseIntArray.append(1046, R.string.sub_group_17_1046);
		sparseIntArray.append(1047, R.string.sub_group_17_1047);
		sparseIntArray.append(1048, R.string.sub_group_17_1048);
		sparseIntArray.append(1049, R.string.sub_group_17_1049);
		sparseIntArray.append(1050, R.string.sub_group_17_1050);
		// SparseIntArray.get returns 0 for a room id not listed, such as 1006 or 1013.
		return sparseIntArray.get(roomId);
	}

	// returns the translated palette titles
	public static ArrayList<String> getPaletteTitle(Context context) {
		// A new list on each call, in the fixed order subtle, warm, cool, complementary, so a
		// given index picks the same title across calls in any locale.
		ArrayList<String> listPaletteTitle = new ArrayList<String>();

		listPaletteTitle.add(context.getString(R.string.subtle));
		listPaletteTitle.add(context.getString(R.string.warm));
		listPaletteTitle.add(context.getString(R.string.cool));
		listPaletteTitle.add(context.getString(R.string.complementary));

		return listPaletteTitle;
	}
}
