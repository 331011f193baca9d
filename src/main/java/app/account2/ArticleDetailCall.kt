package app.account2

import app.net.ApiClient

class ArticleDetailCall(private val articleId: String) {
    /**
     * Sends article_id as the only field; it is never null, so it is never dropped.
     */
    suspend operator fun invoke() =
        ApiClient.service().getArticleDetail(
            arrayOf<Pair<String, Any?>>(Pair("article_id", articleId))
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}
