package dranovex.appandtowngoingwithyou.model;

/**
 * An entry of the user profile menu: its label and its position in R.array.menu_user_profile,
 * which selects the screen it opens.
 */
public class UserProfileOptionMenuModel {

    private String name;
    private int option;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }
}
