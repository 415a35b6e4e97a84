/*
 * Holds a primary and a secondary binding inflater in a list adapter that also serves as a source
 * node.
 */
package app.input2;

import app.func.BindingInflater;

import app.modifier.CgoListAdapter;

import app.nodes.SourceNode;

public final class DualSourceSettings extends CgoListAdapter implements SourceNode
{
    public BindingInflater primary;
    public BindingInflater secondary;
}
