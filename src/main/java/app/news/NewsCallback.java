/*
 * Callback the list's host implements to react once an article is opened.
 */
package app.news;

/**
 * Told by NewsAdapter2 after it opens an article from the list.
 */
public interface NewsCallback {
    void onArticleOpened();
}
