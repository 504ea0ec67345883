package flc.ast.bean;

/**
 * One edit tool: its icon, its name and the type id that picks its screen.
 */
public class TypeBean {

    private int typeIcon;
    private String name;
    private int type;

    public TypeBean(int typeIcon, String name, int type) {
        this.typeIcon = typeIcon;
        this.name = name;
        this.type = type;
    }

    public int getTypeIcon() {
        return typeIcon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
