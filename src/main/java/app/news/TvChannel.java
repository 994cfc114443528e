/*
 * Holds one TV channel's display fields and stream address as TvFragment parses them; the JSON
 * fills the setters and TvGridAdapter reads the getters.
 */
package app.news;

public class TvChannel {
    private String name;
    private String bgImage;
    private String logo;
    private String bgColor;
    /**
     * Filled from the JSON field "cat" and sent as the "key" extra when a card is tapped.
     */
    private String streamUrl;


    public String getBgImage() {
        return bgImage;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getName(){
       return name;
    }


    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }


    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }


}
