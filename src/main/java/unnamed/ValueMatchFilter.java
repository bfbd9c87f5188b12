/*
 * A document passes when it has the filtered field and that field's value is among the filter
 * value's elements.
 */
package unnamed;

public final class ValueMatchFilter extends BaseFieldFilter {
    @Override
    public final boolean matches(DocumentRecord input) {
        FieldValue fieldValue = input.data.getField(field);
        // A missing field gives false without searching the elements.
        return fieldValue != null && FieldValues.contains(value.getElements(), fieldValue);
    }

    public ValueMatchFilter(FieldReference term, FilterOperator operator, FieldValue value) {
        super(term, operator, value);
    }
}
