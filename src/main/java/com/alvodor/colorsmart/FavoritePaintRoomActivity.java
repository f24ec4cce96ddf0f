package com.alvodor.colorsmart;

/**
 * The room painter opened on a saved project. (Being written: issue "Preview colours in a room, and projects".)
 */
public class FavoritePaintRoomActivity extends PaintRoomActivity {
}
