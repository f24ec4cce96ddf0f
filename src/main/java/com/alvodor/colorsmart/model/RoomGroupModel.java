/*
 * Mutable record for a room group, holding an int id, an isExterior int flag, and the group name
 * as three strings: a default version plus Spanish and French versions. It has accessors only, and
 * choosing which name to show is left to callers.
 */
package com.alvodor.colorsmart.model;

public class RoomGroupModel {
    private int groupID;
    private String groupName;
    private String spanishGroupName;
    private String frenchGroupName;
    /**
     * isExterior is an int, not a boolean, and the class reads no meaning into its value.
     */
    private int isExterior;

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public int getIsExterior() {
        return isExterior;
    }

    public void setIsExterior(int isExterior) {
        this.isExterior = isExterior;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFrenchGroupName() {
        return frenchGroupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSpanishGroupName() {
        return spanishGroupName;
    }

    public void setSpanishGroupName(String spanishGroupName) {
        this.spanishGroupName = spanishGroupName;
    }

    public void setFrenchGroupName(String frenchGroupName) {
        this.frenchGroupName = frenchGroupName;
    }


}
