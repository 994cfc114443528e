/*
 * Mutable data object read by NewsAdapter. The adapter shows title, source, time and image in a
 * row, and passes id, image, title, logo, source, time and link on to the detail screen.
 */
package app.news;

/**
 * Holder for one adapter row. All fields are null until set. category, total and href have a
 * setter but no getter.
 */
public class NewsItem {
    /**
     * Values are stored exactly as given, with no check; the adapter passes title through
     * Html.fromHtml and image through Uri.parse.
     */
    private String image,title,source, time, id, link, category, logo, total, href;

    public String getLogo() {
        return logo;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
