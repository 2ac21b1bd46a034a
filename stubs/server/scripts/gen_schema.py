# Writes the SDL (schema.graphqls) of the replacement GraphQL server from the app's operation documents, so that
# graphql-java can validate the requests: only the types, fields and arguments that the 126 operations use.
# - A field's type: the interface of its family when its selection has fragments on family members (products,
#   cart items, custom options, swatches), the fragment's type condition for a named fragment spread, else a
#   type named after the parent type and the field.
# - Arguments: the variable's type (all '!' dropped, so that nullable and non-null variables both fit); object
#   literals become input types; named input types that only come as variables are custom scalars.
# - Leaf fields: the scalar that the app's adapters read them with (app/graphql/adapters, app/cart/graphql:
#   String, Int, Float, Boolean), else the custom scalar Any; a list where every adapter that reads the field
#   reads a list. Nullability is left open (the server fills every field that an adapter requires).
# Usage: python3 gen_schema.py <repo root> <operations.json> <out schema.graphqls>
import sys, re, glob, os, json, collections
from graphql import parse

ROOT, OPS, OUT = sys.argv[1], sys.argv[2], sys.argv[3]
ops = json.load(open(OPS))

FAMILIES = {
    'ProductInterface': ['ProductInterface', 'CustomizableProductInterface', 'PhysicalProductInterface', 'SimpleProduct',
                         'ConfigurableProduct', 'VirtualProduct'],
    'CartItemInterface': ['CartItemInterface', 'SimpleCartItem', 'ConfigurableCartItem'],
    'CustomizableOptionInterface': ['CustomizableOptionInterface', 'CustomizableDropDownOption', 'CustomizableFieldOption'],
    'SwatchDataInterface': ['SwatchDataInterface', 'ImageSwatchData', 'TextSwatchData', 'ColorSwatchData'],
}
FAMILY_OF = {m: f for f, ms in FAMILIES.items() for m in ms}

# ---- leaf scalar types from the adapters' write side: writer.name("field") followed by the adapter used
leaf_votes = collections.defaultdict(collections.Counter)
for f in glob.glob(os.path.join(ROOT, 'src/main/java/app/graphql/adapters/*.kt')) + glob.glob(os.path.join(ROOT, 'src/main/java/app/cart/graphql/*.kt')):
    lines = open(f).read().split('\n')
    for i, l in enumerate(lines):
        m = re.search(r'\.(?:name|K0)\("([^"]+)"\)', l)
        if not m:
            continue
        nxt = ' '.join(x.strip() for x in lines[i + 1:i + 3]).lower()
        for pat, t in (('boolean', 'Boolean'), ('c_2.i.', 'Boolean'), ('double', 'Float'), ('c_2.g.', 'Float'),
                       ('intadapter', 'Int'), ('c_2.h.', 'Int'), ('string', 'String'), ('c_2.a.', 'String'), ('c_2.f.', 'String')):
            if pat in nxt:
                leaf_votes[m.group(1)][t] += 1
                break


# ---- list fields: the adapters' read side, FIELD_NAMES[i] -> the var assigned in branch i -> List<...> or not
list_votes = collections.defaultdict(set)
for f in glob.glob(os.path.join(ROOT, 'src/main/java/app/graphql/adapters/*.kt')) + glob.glob(os.path.join(ROOT, 'src/main/java/app/cart/graphql/*.kt')):
    s = open(f).read()
    m = re.search(r'(?:FIELD_NAMES|RESPONSE_NAMES|[A-Z_]+NAMES?)\s*(?::\s*[\w<>]+)?\s*=\s*listOf\(([^)]*)\)', s)
    if not m:
        continue
    names = re.findall(r'"([^"]+)"', m.group(1))
    vars_ = {vm.group(1): vm.group(2) for vm in re.finditer(r'var\s+(\w+)\s*:\s*([^=\n]+?)\s*=\s*null', s)}
    for bm in re.finditer(r'\n\s*(\d+)\s*->\s*\{?\s*(?://[^\n]*\n\s*)*(\w+)\s*=', s):
        i, v = int(bm.group(1)), bm.group(2)
        if i < len(names) and v in vars_:
            list_votes[names[i]].add(bool(re.match(r'(kotlin\.collections\.)?(List|MutableList)<', vars_[v])))


def listed(name, t):
    """[t] where every adapter that reads the field reads a list."""
    return '[' + t + ']' if list_votes.get(name) == {True} else t


def leaf_type(name):
    v = leaf_votes.get(name)
    return v.most_common(1)[0][0] if v else 'Any'


def pascal(s):
    return ''.join(p[:1].upper() + p[1:] for p in re.split(r'[_\W]+', s) if p)


def bare(t):
    """A variable's type with every '!' dropped."""
    return t.replace('!', '')


def named(t):
    return re.sub(r'[\[\]!]', '', t)


# ---- pass 1: which type each (parent type, field) returns
decided = {}


def child_type(parent, field, frags):
    key = (parent, field.name.value)
    conds = []
    for s in field.selection_set.selections:
        if s.kind == 'fragment_spread':
            conds.append(('spread', frags[s.name.value].type_condition.name.value))
        elif s.kind == 'inline_fragment' and s.type_condition:
            conds.append(('inline', s.type_condition.name.value))
    fam = [c for k, c in conds if c in FAMILY_OF]
    if fam:
        return FAMILY_OF[fam[0]]
    spreads = [c for k, c in conds if k == 'spread']
    if spreads:
        return spreads[0]
    return decided.get(key) or (pascal(parent) + pascal(field.name.value))


def walk_names(parent, ss, frags):
    for s in ss.selections:
        if s.kind == 'field' and s.selection_set:
            t = child_type(parent, s, frags)
            key = (parent, s.name.value)
            if key not in decided or (decided[key] == pascal(parent) + pascal(s.name.value) and t != decided[key]):
                decided[key] = t
            walk_names(t, s.selection_set, frags)
        elif s.kind == 'inline_fragment':
            walk_names(s.type_condition.name.value if s.type_condition else parent, s.selection_set, frags)
        elif s.kind == 'fragment_spread':
            walk_names(frags[s.name.value].type_condition.name.value, frags[s.name.value].selection_set, frags)


docs = []
for name, o in sorted(ops.items()):
    d = parse(o['doc'])
    frags = {x.name.value: x for x in d.definitions if x.kind == 'fragment_definition'}
    op = [x for x in d.definitions if x.kind == 'operation_definition'][0]
    docs.append((op, frags))
for _ in range(4):
    for op, frags in docs:
        walk_names('Query' if op.operation.value == 'query' else 'Mutation', op.selection_set, frags)

# ---- pass 2: fields, arguments, input types
fields = collections.defaultdict(dict)          # type -> field -> (type string, {arg: type})
inputs = collections.defaultdict(dict)          # input type -> field -> type
var_scalars = set()                             # named input types used only through variables
abstract = collections.defaultdict(set)         # type -> concrete/interface types spread inside it
conflicts = []


def literal_type(v, vars_, hint):
    k = v.kind
    if k == 'variable':
        t = bare(vars_[v.name.value])
        var_scalars.add(named(t))
        return t
    if k == 'string_value':
        return 'String'
    if k == 'int_value':
        return 'Int'
    if k == 'float_value':
        return 'Float'
    if k == 'boolean_value':
        return 'Boolean'
    if k == 'enum_value':
        return 'String'
    if k == 'list_value':
        return '[' + (literal_type(v.values[0], vars_, hint) if v.values else 'Any') + ']'
    if k == 'object_value':
        for f in v.fields:
            t = literal_type(f.value, vars_, hint + pascal(f.name.value))
            prev = inputs[hint].get(f.name.value)
            if prev and prev != t:
                conflicts.append((hint, f.name.value, prev, t))
            inputs[hint][f.name.value] = t
        return hint
    return 'Any'


def add_field(parent, f, vars_, frags):
    name = f.name.value
    args = {}
    for a in f.arguments:
        args[a.name.value] = literal_type(a.value, vars_, pascal(parent) + pascal(name) + pascal(a.name.value) + 'Input')
    if f.selection_set:
        collect(decided[(parent, name)], f.selection_set, vars_, frags)
        t = listed(name, decided[(parent, name)])
    elif name == '__typename':
        return
    else:
        t = listed(name, leaf_type(name))
    prev = fields[parent].get(name)
    if prev:
        pt, pargs = prev
        if pt != t:
            conflicts.append((parent, name, pt, t))
        for k, v in pargs.items():
            if k in args and args[k] != v:
                conflicts.append((parent, name + '(' + k + ')', v, args[k]))
            args.setdefault(k, v)
    fields[parent][name] = (t, args)


def collect(parent, ss, vars_, frags):
    for s in ss.selections:
        if s.kind == 'field':
            add_field(parent, s, vars_, frags)
        elif s.kind == 'inline_fragment':
            t = s.type_condition.name.value if s.type_condition else parent
            if t != parent:
                abstract[parent].add(t)
            collect(t, s.selection_set, vars_, frags)
        else:
            fd = frags[s.name.value]
            t = fd.type_condition.name.value
            if t != parent:
                abstract[parent].add(t)
            collect(t, fd.selection_set, vars_, frags)


for op, frags in docs:
    vars_ = {v.variable.name.value: __import__('graphql').print_ast(v.type) for v in op.variable_definitions}
    collect('Query' if op.operation.value == 'query' else 'Mutation', op.selection_set, vars_, frags)

# ---- interfaces: family interfaces and their member interfaces; concrete members get every field
interfaces = set()
for fam, members in FAMILIES.items():
    if fam in fields or any(m in fields for m in members):
        interfaces.add(fam)
        interfaces.update(m for m in members if m.endswith('Interface'))
implements = {}
for fam, members in FAMILIES.items():
    if fam not in interfaces:
        continue
    fam_ifaces = [m for m in members if m.endswith('Interface')]
    for m in members:
        if m.endswith('Interface'):
            continue
        merged = {}
        for i in fam_ifaces + [m]:
            for k, v in fields.get(i, {}).items():
                merged.setdefault(k, v)
        fields[m] = merged
        implements[m] = [i for i in fam_ifaces if i in fields or i == fam]
for i in interfaces:
    fields.setdefault(i, {})
for t, subs in abstract.items():
    if t not in interfaces and t not in ('Query', 'Mutation') and any(s in FAMILY_OF for s in subs):
        conflicts.append(('abstract', t, sorted(subs), ''))

# ---- write
scalars = {'Any'}
out = ['# Written by stubs/server/scripts/gen_schema.py from the app\'s operation documents; do not edit by hand.',
       '# Only the types, fields and arguments that the app\'s operations select.', '']


def fmt_args(args):
    if not args:
        return ''
    return '(' + ', '.join(f'{k}: {v}' for k, v in sorted(args.items())) + ')'


def use(t):
    n = named(t)
    if n not in ('String', 'Int', 'Float', 'Boolean', 'ID') and n not in inputs and n not in fields:
        scalars.add(n)


for t in sorted(fields):
    if not fields[t] and t not in interfaces:
        continue
    body = fields[t] or {'_unused': ('Any', {})}
    kw = 'interface' if t in interfaces else 'type'
    head = f'{kw} {t}'
    if t in implements:
        head += ' implements ' + ' & '.join(implements[t])
    if t in interfaces:
        subs = [i for i in interfaces if i != t and FAMILY_OF.get(i) == t]
        # a member interface implements its family interface so that fragments on both overlap
    if kw == 'interface' and FAMILY_OF.get(t) and FAMILY_OF[t] != t:
        fam = FAMILY_OF[t]
        for k, v in fields[fam].items():
            body.setdefault(k, v)
        head += ' implements ' + fam
    out.append(head + ' {')
    for k, (ft, args) in sorted(body.items()):
        use(ft)
        for a in args.values():
            use(a)
        out.append(f'  {k}{fmt_args(args)}: {ft}')
    out.append('}')
    out.append('')
for t in sorted(inputs):
    out.append(f'input {t} {{')
    for k, ft in sorted(inputs[t].items()):
        use(ft)
        out.append(f'  {k}: {ft}')
    out.append('}')
    out.append('')
for s in sorted(scalars):
    out.append(f'scalar {s}')
out.append('')
out.append('schema { query: Query mutation: Mutation }')
open(OUT, 'w').write('\n'.join(out) + '\n')
for c in conflicts:
    print('conflict:', c, file=sys.stderr)
print(f'{len(fields)} types, {len(inputs)} input types, {len(scalars)} scalars -> {OUT}', file=sys.stderr)
