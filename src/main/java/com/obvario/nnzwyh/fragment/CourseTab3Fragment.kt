/*
 * Shows an article list in a vertical RecyclerView and opens a detail screen when a row is tapped.
 * initView wires up the list and the click handling. onResume fills the adapter from the parent
 * fragment's course data, but only while the adapter is empty. The fragment must be hosted inside
 * a CourseFragment.
 */
package com.obvario.nnzwyh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvario.nnzwyh.activity.ArticleDetailActivity
import com.obvario.nnzwyh.adapter.CourseTab3Adapter
import com.obvario.nnzwyh.base.BaseFragment
import com.obvario.nnzwyh.databinding.FragmentCourseTab3Binding
import app.landing.ViewExtensions.disableFocus

/**
 * 文章资讯TAB
 */
class CourseTab3Fragment : BaseFragment<FragmentCourseTab3Binding>() {
    /**
     * Created lazily on first access, so initView and onResume share this one adapter instance.
     */
    private val mCourseTab3Adapter by lazy {
        CourseTab3Adapter()
    }

    override fun onResume() {
        super.onResume()
        // Filling only when empty keeps later resumes from resubmitting the list. If articleList
        // is null, the list stays empty and the next resume tries again.
        if (mCourseTab3Adapter.items.isNullOrEmpty()) {
            val courseDataResponse =
                (parentFragment as CourseFragment).courseDataResponse
            mCourseTab3Adapter.submitList(courseDataResponse?.articleList)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentCourseTab3Binding {
        return FragmentCourseTab3Binding.inflate(inflater, group, false)
    }

    override fun initView(bundle: Bundle?, rootView: View) {
        binding.firstList.disableFocus()
        binding.firstList.layoutManager = LinearLayoutManager(mContext)
        binding.firstList.adapter = mCourseTab3Adapter
        mCourseTab3Adapter.setOnItemClickListener { _, _, position ->
            val item = mCourseTab3Adapter.getItem(position) ?: return@setOnItemClickListener
            with(mContext) {
                // Only the article id is passed, under the key EXTRA_ARTICLE_ID.
                startActivity(Intent(this, ArticleDetailActivity::class.java).putExtras(
                    bundleOf(
                        "EXTRA_ARTICLE_ID" to item.id,
                    )
                ))
            }
        }
    }
}
