/*
 * Turns a list of record maps into one holder of print commands.
 */
package label.builder;

import app.priverel.misc.DispatchHolder;

import java.util.List;

public interface JobGenerator {

    DispatchHolder generate(List recordsData);
}
