/*
 * A BaseModel subclass with only a no-argument constructor, adding no behavior.
 */
package app;

import o.BaseModel;

class DefaultModel extends BaseModel {
    public DefaultModel() {
    }
}
