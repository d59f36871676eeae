/*
 * Declares ten mutable properties that implementers must provide; only visible is nullable, so it
 * alone may be left unset.
 */
package uni.UNI30D9621

interface PopoverProps {
    var content: String
    
    var placement: String
    
    var theme: String
    
    var showArrow: Boolean
    
    var closeOnClickOutside: Boolean
    
    var duration: Number
    
    var color: String
    
    var disabled: Boolean
    
    var scrollPosition: Number
    
    var visible: Boolean?
}
