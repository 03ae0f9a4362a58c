/*
 * Displays the image at the path passed in the intent and offers an edit button that opens
 * CheckInGuideEditActivity for the room id passed alongside it. init reads both extras and hides
 * the edit button when no room id arrives. The head back button simply finishes the activity.
 */
package com.lanvonix.ui.checkinguide;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appbase.CommonApplication;

import unnamed.ImageLoader;
import unnamed.ResourceHelper;

public class CheckInGuidePreviewActivity extends BaseActivity {

    @BindView(R.id.iv_preview)
    public ImageView ivPreview;
    @BindView(R.id.btn_edit)
    public Button btnEdit;
    public static final String sourcePathExtra = "PreviewCheckInGuideActivity_Source_Path";
    public static final String roomIdExtra = "PreviewCheckInGuideActivity_Room_Id";

    private int roomId;

    @Override
    public void init() {

        setLeftDrawableBack();
        setTitle(ResourceHelper.getString(R.string.smart_living_ui_check_in_guide_edit_title));
        String sourcePath = getIntent().getStringExtra(sourcePathExtra);
        roomId=getIntent().getIntExtra(roomIdExtra,-1);
        // The path goes straight to the loader with ivPreview as the target; a null path is not
        // checked here.
        ImageLoader.getInstance(CommonApplication.getInstance()).displayBlurredWithPlaceholder(sourcePath,ivPreview);
        btnEdit.setVisibility(roomId==-1? View.GONE:View.VISIBLE);

    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
        Intent intent=new Intent(context,CheckInGuideEditActivity.class);
        // The key is a literal, not one of this class's constants, so the receiving activity finds
        // the id only under this exact string.
        intent.putExtra("CheckInGuideEditActivity_Room_Id",roomId);
        context.startActivity(intent);
    }

    @OnClick(R.id.head_left_btn)
    public void clickBack() {

        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_preview_check_in_guide;
    }


}
