package app.news;

public class TvChannel {
    private String name;
    private String bgImage;
    private String logo;
    private String bgColor;
    private String category;


    public String getBgImage() {
        return bgImage;
    }

    public String getCategory() {
        return category;
    }

    public String getLogo() {
        return logo;
    }

    public String getName(){
       return name;
    }


    public void setBgColor(String bgc) {
        this.bgColor = bgc;
    }

    public void setBgImage(String bgi) {
        this.bgImage = bgi;
    }


    public void setCategory(String cat) {
        this.category = cat;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String n) {
        this.name = n;
    }


}
