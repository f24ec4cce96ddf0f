/*
 * Shows a pair of palettes in a two-page ViewPager and lets the user favorite, share, save as a
 * project, or preview the shown palette in a room. onCreate reads the color, title, starting page
 * and both Palette objects from the launching intent. After that, arrow taps, page swipes and
 * swatch taps all work through selPalette and the pager's current item, which setPaletteData,
 * onClick and onPageSelected keep equal. Favorite state is read from and written to
 * DatabaseManager by palette id, and invalidateMenuFavorite mirrors it on the menu icon and on the
 * page's PaletteView. Sharing takes two steps: a palette URL is requested from urlControllerLogic,
 * and the ShareDialog is built in urlFetched.
 */
package com.alvodor.colorsmart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvodor.colorsmart.adapter.PaletteDetailAdpater;
import com.alvodor.colorsmart.application.BehrColorSmartApplication;
import com.alvodor.colorsmart.common.Constants;
import com.alvodor.colorsmart.common.PaletteView;
import com.alvodor.colorsmart.common.ProjectSaveDialogClick;
import com.alvodor.colorsmart.common.ShareDialog;
import com.alvodor.colorsmart.common.UrlControllerLogic;
import com.alvodor.colorsmart.common.Util;
import com.alvodor.colorsmart.database.DatabaseManager;
import com.alvodor.colorsmart.fragment.RoomSelectionDialogFragment;
import com.alvodor.colorsmart.model.Palette;
import com.alvodor.colorsmart.model.ShareDataModel;
import com.alvodor.colorsmart.webtrends.WebTrendsUtil;

public class PaletteDetailActivity extends ChildNavigationDrawerBaseActivity
        implements View.OnClickListener, RoomSelectionDialogFragment.onSubTypeSelectedListener, ProjectSaveDialogClick,
        UrlControllerLogic.UrlListener, PaletteView.onClickSubViewListener {
    private TextView txtColorName, txtPaletteSel, txtPaletteTitle;
    private ImageView imgFirstInd, imgSecondInd, imgLeftArrow, imgRightArrow;
    private ViewPager viewPagerPalette;
    /**
     * Index of the shown palette, 0 or 1. It indexes arrayPaletteData for sharing and swatch
     * names, while favorites and room previews use the pager's current item, so the two must move
     * together.
     */
    private int selPalette = 0;
    /**
     * Set only in onCreateOptionsMenu. invalidateMenuFavorite changes its icon, so that method
     * needs the menu to have been created first.
     */
    private MenuItem menuFavorite;
    /**
     * Shared database taken from the application object in onCreate, before any menu or click
     * handler can use it.
     */
    private DatabaseManager dbManager;
    private String colorCode, colorName, paletteTitle;
    private int colorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and installed by replaceView, so the
        // findViewById calls in initViews must come after this.
        View contentView = inflater.inflate(R.layout.activity_palette_detail, null, false);
        replaceView(contentView);
        WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("palettedetail/loadpickedpalettex", "Palette Detail loaded",
                "view");
        // Must run before the intent values are shown, because it binds every TextView, the arrows
        // and the pager used below.
        initViews();
        Log.i("TAG", "onCreate");
        colorId = getIntent().getIntExtra(Constants.EXTRA_COLOR_ID, 0);
        // colorCode must be present in the intent, because it is trimmed directly when the header
        // text is built.
        colorCode = getIntent().getStringExtra(Constants.EXTRA_COLOR_CODE);
        colorName = getIntent().getStringExtra(Constants.EXTRA_COLOR_NAME);
        setPaletteTitle(getIntent().getStringExtra(Constants.EXTRA_PALETTE_NAME));
        dbManager = (((BehrColorSmartApplication) getApplicationContext()).getDbManager());
        // Starting page from the intent, default 0. setPaletteData treats any value other than 0
        // as page 1.
        selPalette = getIntent().getIntExtra(Constants.EXTRA_SELECTED_PALETTE_INDEX, 0);
        // Both palettes are filled before the adapter is created, because the adapter receives
        // this array and the favorite and share lookups index it by page.
        arrayPaletteData[0] = getIntent().getParcelableExtra(Constants.EXTRA_PALETTE_FIRST_DATA);
        arrayPaletteData[1] = getIntent().getParcelableExtra(Constants.EXTRA_PALETTE_SECOND_DATA);
        viewPagerPalette.setAdapter(new PaletteDetailAdpater(PaletteDetailActivity.this, arrayPaletteData, PaletteDetailActivity.this));
        // The header starts with the picked color's name and code, and onClickSubView replaces it
        // when a swatch is shown or tapped.
        txtColorName.setText(Util.getCapitalizedString(colorName).trim() + " " + colorCode.trim());
        txtPaletteTitle.setText(getPaletteTitle());
        // Runs after setAdapter so that setCurrentItem has pages to move to.
        setPaletteData();
        viewPagerPalette.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Keeps selPalette in step with swipes. The selection text gets pos + 1, so page 1
                // reads as palette 2.
                selPalette = pos;
                Log.e("setOnPageChangeListener", "selected pos" + selPalette);
                txtPaletteSel.setText(getString(R.string.activity_palette_detail_palette_selected, pos + 1));
                // Refreshes the menu icon and favorite badge for the newly shown palette before
                // the indicators and header are updated.
                invalidateMenuFavorite();
                updateViews();
                WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
                WebTrendsUtil.sendWebTrendsEvent("palettedetail/typepickedx", "Palette picked",
                        "click");
                // Shows the name of the swatch that the newly shown PaletteView has selected. The
                // page is found by its position tag, as the pager's child order need not follow it.
                onClickSubView(((PaletteView) viewPagerPalette.findViewWithTag(selPalette).findViewById(R.id.row_palette_detail_paletteView)).getSelected());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        txtColorName = (TextView) findViewById(R.id.activity_palette_detail_txtColorName);
        txtPaletteSel = (TextView) findViewById(R.id.activity_palette_detail_txtSelectionText);
        txtPaletteTitle = (TextView) findViewById(R.id.activity_palette_detail_txtTitle);
        imgFirstInd = (ImageView) findViewById(R.id.activity_palette_detail_imgFirstPageIndi);
        imgSecondInd = (ImageView) findViewById(R.id.activity_palette_detail_imgSecondPageIndi);
        imgLeftArrow = (ImageView) findViewById(R.id.activity_palette_detail_imgLeftArrow);
        imgRightArrow = (ImageView) findViewById(R.id.activity_palette_detail_imgRightArrow);
        viewPagerPalette = (ViewPager) findViewById(R.id.activity_palette_detail_viewPager);
        imgLeftArrow.setOnClickListener(this);
        imgRightArrow.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set again on every resume, so it comes back after returning from another
        // activity.
        getActionBar().setTitle(R.string.activity_palette_detail_title);
    }

    private void setPaletteData() {
        // Any nonzero selPalette moves to page 1; for example, selPalette 1 shows page 1 and gives
        // the selection string the argument 2. The move is animated, and updateViews then sets the
        // indicators and arrows.
        if (selPalette == 0) {
            viewPagerPalette.setCurrentItem(0, true);
        } else {
            viewPagerPalette.setCurrentItem(1, true);
        }
        txtPaletteSel.setText(getString(R.string.activity_palette_detail_palette_selected, selPalette + 1));
        updateViews();
    }

    /**
     * Two slots, page 0 and page 1. The array reference is final, but its slots are filled from
     * intent extras in onCreate.
     */
    final Palette arrayPaletteData[] = new Palette[2];

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i("TAG", "onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_color_detail, menu);
        menuFavorite = menu.findItem(R.id.menu_favorite);
        invalidateMenuFavorite();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.i("TAG", "onOptionsItemSelected");
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                // Toggles the favorite state of the current page's palette id: it is removed if
                // stored, otherwise inserted. A toast appears only when the database call reports
                // success, while the icon is refreshed in either case.
                if (dbManager.checkIsFavoritePalette(arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id())) {
                    if (dbManager.removeFavoritePalette(arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id())) {
                        Toast.makeText(PaletteDetailActivity.this, getString(R.string.removed_from_favorite, getString(R.string.favorite_extra_palette)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dbManager.insertFavoritePalette(arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id())) {
                        WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
                        WebTrendsUtil.sendWebTrendsEvent("palettedetail/favadded", "Palette Detail saved to Favorites",
                                "view");
                        Toast.makeText(PaletteDetailActivity.this, getString(R.string.added_to_favorite, getString(R.string.favorite_extra_palette)), Toast.LENGTH_SHORT).show();
                    }
                }
                invalidateMenuFavorite();
                break;
            case R.id.menu_add_project:
                // Opens the project name dialog with this activity as ProjectSaveDialogClick, so
                // the entered name arrives in onClickSave.
                Util util = new Util();
                util.showSaveProjectMessage(this, this, " ");
                break;
            case R.id.menu_share:
                // Passes the color ids looked up for the four corners in the order top left, top
                // right, bottom right, bottom. This activity is the listener, so the result is
                // delivered to urlFetched.
                urlControllerLogic.getPaletteUrl(
                        dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorTopLeft()),
                        dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorTopRight()),
                        dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorBottomRight()),
                        dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorBottom()),
                        this);
                break;
            default:
                break;
        }
        // Every item, handled or not, returns the base class's result.
        return super.onOptionsItemSelected(item);
    }

    private void updateViews() {
        // Page 0 hides the left arrow and page 1 hides the right one, so the visible arrow always
        // points at the other page. INVISIBLE keeps the arrow's space, so the row does not shift.
        if (selPalette == 0) {
            imgFirstInd.setSelected(true);
            imgSecondInd.setSelected(false);
            imgLeftArrow.setVisibility(View.INVISIBLE);
            imgRightArrow.setVisibility(View.VISIBLE);
        } else {
            imgFirstInd.setSelected(false);
            imgSecondInd.setSelected(true);
            imgLeftArrow.setVisibility(View.VISIBLE);
            imgRightArrow.setVisibility(View.INVISIBLE);
        }
    }

    public String getPaletteTitle() {
        return paletteTitle;
    }

    public void setPaletteTitle(String paletteTitle) {
        this.paletteTitle = paletteTitle;
    }

    @Override
    public void onClick(View v) {
        // Arrows jump straight to page 0 or 1 rather than stepping by one, which matches the two
        // palettes held in arrayPaletteData.
        switch (v.getId()) {
            case R.id.activity_palette_detail_imgLeftArrow:
                selPalette = 0;
                setPaletteData();
                // Favorites are refreshed after the page move, so the icon reflects the palette
                // now shown.
                invalidateMenuFavorite();
                break;
            case R.id.activity_palette_detail_imgRightArrow:
                selPalette = 1;
                setPaletteData();
                invalidateMenuFavorite();
                break;
            default:
                break;

        }

    }

    /**
     * Reads the favorite state for the pager's current item and sets both the menu icon and the
     * PaletteView's favorite badge. The page is found by its position tag, so the current page's
     * view must be attached and tagged, and menuFavorite must already be set.
     */
    private void invalidateMenuFavorite() {
        Log.e("invalidateMenuFavorite", "selected pos" + viewPagerPalette.getCurrentItem());
        if (dbManager.checkIsFavoritePalette(arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id())) {
            menuFavorite.setIcon(R.drawable.ic_action_remove_favorite);
            ((PaletteView) viewPagerPalette.findViewWithTag(viewPagerPalette.getCurrentItem())
                    .findViewById(R.id.row_palette_detail_paletteView)).setFavoriteVisibility(View.VISIBLE);
        } else {
            menuFavorite.setIcon(R.drawable.ic_action_add_favorite);
            ((PaletteView) viewPagerPalette.findViewWithTag(viewPagerPalette.getCurrentItem())
                    .findViewById(R.id.row_palette_detail_paletteView)).setFavoriteVisibility(View.GONE);
        }
    }


    /**
     * Logs the preview event and shows the room picker with this activity as listener. The chosen
     * room comes back through onSubTypeSelected.
     */
    public void onClilckPreviewColor(View v) {
        WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("palettedetail/previewcolor", "Preview Colors selected in Color Detail",
                "view");
        RoomSelectionDialogFragment dialog = RoomSelectionDialogFragment.create(true, 0, this);
        dialog.show(getFragmentManager(), "RoomTypeDialog");
    }

    @Override
    public void onSubTypeSelected(int groupId, int roomId) {
        WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("palettedetail/roomgallery/pickedroomx", "Preview Colors room selected",
                "view");
        // Starts the room painter in palette mode with the current page's palette id and the
        // chosen group and sub type ids.
        Intent intentPaintRoom = new Intent(this, PaintRoomActivity.class);
        intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PALETTE);
        intentPaintRoom.putExtra(Constants.EXTRA_PALETTE_ID, arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id());
        intentPaintRoom.putExtra(Constants.EXTRA_ROOM_SUBTYPE_ID, roomId);
        intentPaintRoom.putExtra(Constants.EXTRA_ROOM_TYPE_ID, groupId);
        startActivity(intentPaintRoom);
    }

    @Override
    public void onClickSave(String projectName, Dialog dialogSave) {
        // isExistProject returns -1 when no project has that name. Otherwise an alert is shown and
        // the save dialog stays open, so another name can be entered.
        if (dbManager.isExistProject(projectName) != -1) {
            Util.showAlertMessage(PaletteDetailActivity.this, getString(R.string.activity_paint_room_already_exist_project), getString(R.string.already_exist_project_title), false, null);
            return;
        }
        // The dialog is dismissed only after the name has been accepted.
        dialogSave.dismiss();
        WebTrendsUtil.initWebTrends(PaletteDetailActivity.this);
        WebTrendsUtil.sendWebTrendsEvent("palettedetail/projects", "Preview Colors saved to project",
                "view");
        Intent intentPaintRoom = new Intent(PaletteDetailActivity.this, PaintRoomActivity.class);
        intentPaintRoom.putExtra(Constants.EXTRA_PAINT_WITH, Constants.EXTRA_PAINT_WITH_PALETTE);
        intentPaintRoom.putExtra(Constants.EXTRA_PALETTE_ID, arrayPaletteData[viewPagerPalette.getCurrentItem()].get_id());
        // Sends the palette mode and palette id plus the save flag and project name; unlike a room
        // preview, no room ids are passed.
        intentPaintRoom.putExtra(Constants.EXTRA_SAVE_PROJECT, true);
        intentPaintRoom.putExtra(Constants.EXTRA_PROJECT_NAME, projectName);
        startActivity(intentPaintRoom);
    }

    @Override
    public void urlFetched(String url, Bitmap bitmap) {
        // A null URL is ignored and nothing is shown. The Facebook text uses the four corner color
        // names in the order top left, top right, bottom right, bottom, and the Twitter and email
        // texts embed the URL. Any exception while building or showing the dialog is printed and
        // swallowed.
        if (url != null) {
            ShareDialog shareDialog;
            try {
                ShareDataModel shareDataModel = new ShareDataModel();
                shareDataModel.setFbTitle(getString(R.string.facebook_palette_detail_title));
                shareDataModel.setFbMessage(getString(R.string.facebook_palette_detail_msg,
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorTopLeft()),
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorTopRight()),
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorBottomRight()),
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorBottom())));
                shareDataModel.setTwitterMessage(getString(R.string.twitter_follow_msg, url));
                shareDataModel.setTwitterTitle(getString(R.string.twitter_palette_detail));
                shareDataModel.setImageUrl(url);
                shareDataModel.setEmailMessage(getString(R.string.email_message_extra));
                shareDataModel.setEmailUrl(getString(R.string.email_color_detail_img_link, shareDataModel.getImageUrl()));
                shareDataModel.setBitmap(bitmap);
                shareDialog = new ShareDialog(PaletteDetailActivity.this, shareDataModel);
                shareDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickSubView(int index) {
        // Maps the tapped swatch to its corner color and shows the capitalized name, a space, then
        // the code from getColorIdByPK, read from the palette at selPalette. BOTTOM_LEFT reads
        // getColorBottom. An index that matches no case leaves the header unchanged.
        switch (index) {
            case PaletteView.TOP_LEFT:
                txtColorName.setText(Util.getCapitalizedString(
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorTopLeft())).trim()
                        + " " + dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorTopLeft()).trim());
                break;
            case PaletteView.TOP_RIGHT:
                txtColorName.setText(Util.getCapitalizedString(
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorTopRight())).trim()
                        + " " + dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorTopRight()).trim());
                break;
            case PaletteView.BOTTOM_LEFT:
                txtColorName.setText(Util.getCapitalizedString(
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorBottom())).trim()
                        + " " + dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorBottom()).trim());
                break;
            case PaletteView.BOTTOM_RIGHT:
                txtColorName.setText(Util.getCapitalizedString(
                        dbManager.getColorNameFromColorID(arrayPaletteData[selPalette].getColorBottomRight())).trim()
                        + " " + dbManager.getColorIdByPK(arrayPaletteData[selPalette].getColorBottomRight()).trim());
                break;
        }
    }
}
