/*
 * Collects feedback text and optional pictures and submits them through the presenter. The
 * adapter's add listener first requests storage and camera permissions, and the adapter's picker
 * is opened only once they are granted. Picked paths come back in onActivityResult and go into
 * goodsImgList, the list the grid shows. uploadMorePicture uploads every path and gathers the
 * returned URLs in goodsRealImgList, and that list is sent with the text. Every add or delete
 * rebuilds the URL list this way.
 */
package com.bratetra.horseman.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityFeedbackBinding;
import com.bratetra.horseman.helper.ApplyPermissionsHelper;
import com.bratetra.horseman.helper.UploadImgHelper;
import com.bratetra.horseman.ui.my.adapter.GoodsImgAdapter;
import com.bratetra.horseman.ui.my.presenter.FeedbackPresenter;
import com.bratetra.horseman.utils.PermissionsDialogUtil;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter> implements View.OnClickListener {
    /**
     * Request code for the permission request; onActivityResult only handles
     * REQUEST_CODE_UPLOAD_IMAGE.
     */
    public static final int REQUEST_CODE_P = 0x200;
    private GoodsImgAdapter goodsImgAdapter;
    /**
     * Local paths backing the adapter; the list is final and only ever changed in place.
     */
    private final List<String> goodsImgList = new ArrayList<>();
    /**
     * Replaced by a new list on each upload round. submit receives whichever list object is
     * current, holding the URLs added to it up to that moment.
     */
    private List<String> goodsRealImgList = new ArrayList<>();
    // 上传图片
    public static final int REQUEST_CODE_UPLOAD_IMAGE = 0x201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setPresenter(new FeedbackPresenter(this));
        initView();
    }

    private void initView(){
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        goodsImgAdapter = new GoodsImgAdapter(goodsImgList, this);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImg.setAdapter(goodsImgAdapter);
        // 添加图片监听
        goodsImgAdapter.setAddImgListener(() -> {
            PermissionsDialogUtil.isShowPermissionDialogTips(this, 2);
            ApplyPermissionsHelper.getInstance().requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, REQUEST_CODE_P, () -> {
                // The picker opens only from the callback that runs once the permissions are
                // granted.
                goodsImgAdapter.choosePicture();
                PermissionsDialogUtil.changePermissionStatus(2);
            });
        });
        // 删除图片监听
        goodsImgAdapter.setDeleteImageListener(position -> {
            // The path is removed in place from the adapter's own list before the grid refreshes.
            goodsImgList.remove(position);
            goodsImgAdapter.notifyDataSetChanged();
            // The URL list is made again from the pictures left (none when the last one goes), so a
            // removed one isn't submitted.
            goodsRealImgList = new ArrayList<>();
            uploadMorePicture();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Spaces are stripped before the length check, so "a b c d" has 4 characters and
                // is rejected.
                String content = mBinding.etContent.getText().toString().replaceAll(" ", "");
                // 判断不能为空
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show("请输入5字以上的反馈内容，我们将会认真的阅读并处理您的反馈");
                    break;
                }

                // 内容不少于5个字
                if (content.length() < 5){
                    ToastUtils.show("请输入5字以上的反馈内容，我们将会认真的阅读并处理您的反馈");
                    break;
                }
                // Pictures are optional; with none added, an empty URL list is submitted.
                presenter.submit(content , goodsRealImgList);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPLOAD_IMAGE
                && resultCode == RESULT_OK) {
            // A successful result with no data is ignored.
            if (data == null) return;
            //选择多张
            List<String> pathList = Matisse.obtainPathResult(data);
            // New picks go before existing ones: with [a] already shown and [b, c] picked, the
            // grid becomes [b, c, a].
            pathList.addAll(goodsImgList);
            goodsImgList.clear();
            goodsImgList.addAll(pathList);
            goodsImgAdapter.notifyDataSetChanged();
            //上传图片
            goodsImgAdapter.notifyDataSetChanged();
            uploadMorePicture();
        }
    }

    /**
     * 上传多张图片
     */
    private void uploadMorePicture() {
        // With no pictures this returns without touching goodsRealImgList.
        if (goodsImgList.size() == 0) return;
        // Every path in the list is uploaded again into a new URL list, so neither duplicates nor
        // late answers from an earlier round get into it.
        List<String> urls = goodsRealImgList = new ArrayList<>();
        for (String path : goodsImgList) {
            // Each callback appends to this round's list, so the URLs are stored in the order the
            // callbacks fire.
            UploadImgHelper.upload(new File(path), url -> urls.add(url));
        }
    }

}
