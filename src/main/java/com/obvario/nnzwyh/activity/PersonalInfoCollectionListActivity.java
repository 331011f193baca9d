/*
 * Builds the personal-information collection list screen. createBinding inflates the layout,
 * checks that every required child view is present and wraps the root and ten of the views in the
 * binding. initView then decides which optional rows to show and attaches click handlers. The sex,
 * age-range and education rows (groups 4 to 6) appear only if the account held in UserSession
 * lists a gather entry with the matching field name, while rows 1 to 3 stay as laid out. initView
 * reads everything through getBinding(), so it depends on the binding that createBinding returned.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionListBinding;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.AgeRangeCollectionClick;
import app.action.EducationCollectionClick;
import app.action.GenderCollectionClick;
import app.action.PersonalInfoDetailClick;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.navigation.UserSession;

import java.util.Objects;

/**
 * 个人信息收集清单页面
 */
public final class PersonalInfoCollectionListActivity extends BaseActivity<ActivityPersonalInfoCollectionListBinding> {

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so this method does
        // not attach the root to any container.
        View view = getLayoutInflater().inflate(LayoutIds.activity_personal_info_collection_list, null, false);
        int id;
        // Each lookup assigns id before testing it, so when a view is absent the labelled block is
        // left with id naming that first missing view, and the code after the block turns it into
        // the exception message. The dividers, arrows, title bar, description and titles are
        // looked up only to require that they exist; the binding does not keep them. Reordering
        // the checks changes which id is reported when several views are missing.
        missingId:
        {
            id = ViewIds.divider1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider5;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider6;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.divider7;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.groupItem4;
            Group groupItem4 = ViewBindings.findChildViewById(view, id);
            if (groupItem4 == null) {
                break missingId;
            }
            id = ViewIds.groupItem5;
            Group groupItem5 = ViewBindings.findChildViewById(view, id);
            if (groupItem5 == null) {
                break missingId;
            }
            id = ViewIds.groupItem6;
            Group groupItem6 = ViewBindings.findChildViewById(view, id);
            if (groupItem6 == null) {
                break missingId;
            }
            id = ViewIds.ivArrow4;
            AppCompatImageView ivArrow4 = ViewBindings.findChildViewById(view, id);
            if (ivArrow4 == null) {
                break missingId;
            }
            id = ViewIds.ivArrow5;
            AppCompatImageView ivArrow5 = ViewBindings.findChildViewById(view, id);
            if (ivArrow5 == null) {
                break missingId;
            }
            id = ViewIds.ivArrow6;
            AppCompatImageView ivArrow6 = ViewBindings.findChildViewById(view, id);
            if (ivArrow6 == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = ViewIds.tvItem1;
            AppCompatTextView tvItem1 = ViewBindings.findChildViewById(view, id);
            if (tvItem1 == null) {
                break missingId;
            }
            id = ViewIds.tvItem2;
            AppCompatTextView tvItem2 = ViewBindings.findChildViewById(view, id);
            if (tvItem2 == null) {
                break missingId;
            }
            id = ViewIds.tvItem3;
            AppCompatTextView tvItem3 = ViewBindings.findChildViewById(view, id);
            if (tvItem3 == null) {
                break missingId;
            }
            id = ViewIds.tvItem4;
            AppCompatTextView tvItem4 = ViewBindings.findChildViewById(view, id);
            if (tvItem4 == null) {
                break missingId;
            }
            id = ViewIds.tvItem5;
            AppCompatTextView tvItem5 = ViewBindings.findChildViewById(view, id);
            if (tvItem5 == null) {
                break missingId;
            }
            id = ViewIds.tvItem6;
            AppCompatTextView tvItem6 = ViewBindings.findChildViewById(view, id);
            if (tvItem6 == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(view, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose top view is another type
            // fails here with ClassCastException instead of the missing-view error.
            return new ActivityPersonalInfoCollectionListBinding((ConstraintLayout) view, groupItem4, groupItem5,
                    groupItem6, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6);
        }
        // This is reached only through a break, and id still holds the first absent view's id. For
        // example, if divider3 is missing, the lookups stop there and its resource name is
        // reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // UserSession.account is read once. When it is null, every list below is null and all
        // three optional groups end up GONE.
        AccountResponse accountResponse = UserSession.account;

        // 性别
        Iterable<AccountResponse.GatherInfoList> gatherInfoList = accountResponse != null ? accountResponse.getGatherInfoList() : null;
        // A linear scan keeps the first entry whose field equals "sex" and ignores later
        // duplicates. Objects.equals lets an entry with a null field simply not match.
        AccountResponse.GatherInfoList sex = null;
        if (gatherInfoList != null) {
            for (AccountResponse.GatherInfoList collection : gatherInfoList) {
                if (Objects.equals(collection.getField(), "sex")) {
                    sex = collection;
                    break;
                }
            }
        }
        // Setting a Group's visibility applies to the views it references, so the referenced
        // gender-row views hide or show together.
        getBinding().groupItem4.setVisibility(sex != null ? View.VISIBLE : View.GONE);

        // 年龄段
        gatherInfoList = accountResponse != null ? accountResponse.getGatherInfoList() : null;
        AccountResponse.GatherInfoList ageRangeId = null;
        if (gatherInfoList != null) {
            for (AccountResponse.GatherInfoList collection : gatherInfoList) {
                if (Objects.equals(collection.getField(), "age_range_id")) {
                    ageRangeId = collection;
                    break;
                }
            }
        }
        getBinding().groupItem5.setVisibility(ageRangeId != null ? View.VISIBLE : View.GONE);

        // 学历
        gatherInfoList = accountResponse != null ? accountResponse.getGatherInfoList() : null;
        AccountResponse.GatherInfoList education = null;
        if (gatherInfoList != null) {
            for (AccountResponse.GatherInfoList collection : gatherInfoList) {
                // Education is keyed by "education_id". An account listing only "sex", for
                // example, shows group 4 and hides groups 5 and 6.
                if (Objects.equals(collection.getField(), "education_id")) {
                    education = collection;
                    break;
                }
            }
        }
        getBinding().groupItem6.setVisibility(education != null ? View.VISIBLE : View.GONE);

        // Rows 1 to 3 share one handler type and differ only by the index passed with this
        // activity: 0, 1 or 2.
        ViewExtensions.setDebouncedClick(getBinding().tvItem1, new PersonalInfoDetailClick(this, 0));
        ViewExtensions.setDebouncedClick(getBinding().tvItem2, new PersonalInfoDetailClick(this, 1));
        // The handlers for rows 4 to 6 attached after this line are set whatever visibility was
        // computed above. A row whose group is GONE cannot receive taps, so its handler then stays
        // idle.
        ViewExtensions.setDebouncedClick(getBinding().tvItem3, new PersonalInfoDetailClick(this, 2));
        // 性别
        ViewExtensions.setDebouncedClick(getBinding().tvItem4, new GenderCollectionClick(this));
        // 年龄段
        ViewExtensions.setDebouncedClick(getBinding().tvItem5, new AgeRangeCollectionClick(this));
        // 学历
        ViewExtensions.setDebouncedClick(getBinding().tvItem6, new EducationCollectionClick(this));
    }
}
