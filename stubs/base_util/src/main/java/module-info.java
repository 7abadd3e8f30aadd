/**
 * Stand-in for the maker's module ln.base_util: empty, as nothing in ln.base_binding uses it.
 */
module ln.base_util {
}
