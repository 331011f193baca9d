/*
 * Routes a request outcome into viewModel.articleDetail by the fixed type: 0 stores the response,
 * and any other type clears it to null.
 */
package app.account2

import com.obvario.nnzwyh.entity.ArticleDetailResponse
import com.obvario.nnzwyh.viewmodel.ArticleDetailViewModel

class ArticleDetailObserver(
    private val viewModel: ArticleDetailViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> viewModel.articleDetail.value = result as ArticleDetailResponse?
            else -> {
                // Only checks that a Throwable came in.
                result as Throwable
                viewModel.articleDetail.value = null
            }
        }
    }

}
