package printer;

import app.collect.NamedList;
import app.priverel.misc.DispatchHolder;

import java.util.List;

/**
 * Writes a job's commands as printer text: each command's name followed by its parameters joined
 * with commas ("^FO" with 10 and 20 gives "^FO10,20"), one after another in job order.
 */
public final class ZplSerializer {

    private ZplSerializer() {
    }

    public static String serialize(DispatchHolder job) {
        StringBuilder out = new StringBuilder();
        for (Object item : (List) job.target) {
            NamedList command = (NamedList) item;
            out.append(command.name);
            out.append(String.join(",", (List<String>) command.entries));
        }
        return out.toString();
    }
}
