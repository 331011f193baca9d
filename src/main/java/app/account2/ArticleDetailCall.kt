/*
 * Requests article detail from getArticleNewsDetail with article_id as the only entry; since it is
 * non-null, it always passes the null filter.
 */
package app.account2

import app.net.ApiClient

class ArticleDetailCall(private val articleId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().getArticleNewsDetail(
            arrayOf<Pair<String, Any?>>(Pair("article_id", articleId))
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}
