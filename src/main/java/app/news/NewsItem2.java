/*
 * Mutable holder for one article parsed by NewsListFragment. Each setter receives the string read
 * from one JSON key (title_api, image_api, name_api, time, article_id, content_type, news_link,
 * news_logo). The fragment keeps these objects in the list it shares with its adapter. Every field
 * has both a getter and a setter and stays null until set.
 */
package app.news;

public class NewsItem2 {
    /**
     * Unlike NewsItem, there is no category, total or href, and the id is named articleId.
     */
    private String image,title, time, source,link,articleId, logo, contentType;

    public String getContentType() {
        return contentType;
    }

    public String getLogo() {
        return logo;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
