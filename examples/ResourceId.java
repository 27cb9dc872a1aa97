/*
 * Looks up and prints the integer id of each named resource of one resource type by reflecting on
 * R's nested classes, taking the type from the first argument and the names from the rest.
 */
import com.elrerio.hspots.R;

// Prints the id of each named resource of one type: java -cp target/classes examples/ResourceId.java TYPE NAME...
public class ResourceId {
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: java -cp target/classes examples/ResourceId.java TYPE NAME...");
            System.exit(2);
        }
        String type = args[0];
        for (int i = 1; i < args.length; i++) {
            String name = args[i];
            try {
                // Loads the nested class R$TYPE and reads the static int field NAME, passing null
                // because the field is static; for example, TYPE string and NAME title read
                // R$string.title.
                int id = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
                System.out.printf("%s/%s = 0x%08x%n", type, name, id);
            } catch (ReflectiveOperationException e) {
                // Any class, field or access failure just reports this one name, and the loop goes
                // on to the next.
                System.out.println("no such resource: " + type + "/" + name);
            }
        }
    }
}
