// Stand-in for JDAddressSelector (chihane.jdaddressselector), not served by any registry here: one address level entry.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
