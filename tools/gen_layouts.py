#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml, res/values/ids.xml and the kotlinx.android.synthetic stand-ins
(stubs/kotlinx/android/synthetic/main/*.kt) from the code: each *Binding class names its layout, root type and
id'd views; layouts used without a binding get the views the code looks up there. Run from the project root."""
import collections, glob, os, re

SRC, RES, SYN = 'src/main/java', 'src/main/res', 'stubs/kotlinx/android/synthetic/main'
ABSTRACT = {'ViewGroup': 'LinearLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'Checkable': 'CheckBox'}
LINEAR = {'LinearLayout', 'RadioGroup', 'TableLayout', 'TableRow'}
LEAF = re.compile(r'(^View|TextView|Button|EditText|ImageView|ProgressBar|SeekBar|CheckBox|Switch|WebView|Space|'
                  r'Guideline|Barrier|Group)$')
HELPER = re.compile(r'\.(Guideline|Barrier|Group)$')
TEXT = re.compile(r'(TextView|Button|CheckBox|RadioButton|Switch|Chip|TimeButton)$')
IMAGE = re.compile(r'(ImageView|ImageButton|PhotoView)$')
FILL = re.compile(r'(RecyclerView|ListView|GridView|ViewPager2?|WebView|ScrollView|RefreshLayout|TabHost|DrawerLayout|'
                  r'tabcontent|tab_panel)$')
NARROW = re.compile(r'(TextView|Button|EditText|CheckBox|RadioButton|Switch|ImageView|Guideline|Barrier|Group)$')
WIDGETS = set('TextView Button EditText ImageView ImageButton LinearLayout RelativeLayout FrameLayout ScrollView ListView '
              'GridView CheckBox RadioButton RadioGroup ProgressBar SeekBar Switch WebView View HorizontalScrollView '
              'Spinner TableLayout TableRow ViewStub SurfaceView TextureView VideoView RatingBar ToggleButton Space '
              'CheckedTextView AutoCompleteTextView NumberPicker DatePicker TimePicker TabHost TabWidget ViewFlipper '
              'ExpandableListView'.split())
SUPPORT = [('android.support.v4.view.', 'androidx.viewpager.widget.'),
           ('android.support.v7.widget.RecyclerView', 'androidx.recyclerview.widget.RecyclerView'),
           ('android.support.v7.widget.', 'androidx.appcompat.widget.'),
           ('android.support.design.widget.TextInputLayout', 'com.google.android.material.textfield.TextInputLayout'),
           ('android.support.design.widget.TabLayout', 'com.google.android.material.tabs.TabLayout'),
           ('android.support.v4.widget.', 'androidx.core.widget.')]
RID = r'(?:[\w.]*\.)?R\.id\.(\w+)'
STOP = {'text', 'title', 'tag', 'id', 'background', 'visibility', 'context', 'view', 'item', 'adapter', 'window',
        'intent', 'resources', 'parent', 'data', 'position', 'name', 'type', 'layoutParams', 'it', 'list', 'value'}
VIEWNAME = r'(tv|ll|ly|iv|rl|rv|rc|et|ed|btn|bt|cl|fl|img|image|cb|rb|sp|recycler|smart|view)[A-Z0-9_]'


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def imports(text):
    return {m.group(2): m.group(1) + m.group(2)
            for m in re.finditer(r'^import\s+([\w.]+\.)([A-Z]\w*)\s*;?\s*$', text, re.M)}


def resolve(simple, imp, pkgdir):
    simple = ABSTRACT.get(simple, simple)
    if '.' in simple or simple[:1].islower():
        return simple
    if simple in imp:
        return imp[simple]
    if pkgdir and (os.path.exists(f'{pkgdir}/{simple}.java') or os.path.exists(f'{pkgdir}/{simple}.kt')):
        return pkgdir[len(SRC) + 1:].replace('/', '.') + '.' + simple
    return simple if simple in WIDGETS else 'View'  # android.widget/view/webkit: LayoutInflater takes short names


def support(t):
    """The androidx class of an android.support one (the class path holds androidx)."""
    for old, new in SUPPORT:
        if t.startswith(old):
            return new + t[len(old):]
    return t


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def idname(expr):
    if expr.startswith('android.R.id.'):
        return 'android:' + expr[13:]
    m = re.match(RID + '$', expr)
    return m.group(1) if m else ('#' + expr if expr.isdigit() else None)


# ---------------------------------------------------------------- bindings
LOOK = re.compile(r'(?:(?:final\s+)?([\w.]+)\s+)?(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:ViewBindings\.findChildViewById'
                  r'\(\s*\w+\s*,\s*|\w+\.findViewById\(\s*)([\w.]+)\s*\)|\b(\w+)\s*=\s*((?:[\w.]*\.)?R\.id\.\w+|\d+)'
                  r'\s*;|(\w+)\s*=\s*([\w.]+Binding)\.bind\(\s*(\w+)\s*\)|\w+\s+(\w+)\s*=\s*\(\s*\w+\s*\)\s*(\w+)\s*;')


def parse_binding(path):
    t, cls = read(path), os.path.basename(path)[:-5]
    imp, pkgdir = imports(t), os.path.dirname(path)
    m = re.search(r'\w+\.inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)\s*,\s*\w+\s*(,)?', t)
    layout, merge = m.group(1), not m.group(2)
    root = resolve(re.search(r'public\s+(?:final\s+)?([\w.]+)\s+getRoot\(\)', t).group(1), imp, pkgdir)
    fields = {n: ty for ty, n in re.findall(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', t)}
    params = [re.search(r'(\w+)\s*$', p).group(1) for p in
              re.search(r'private\s+%s\s*\(([^)]*)\)' % cls, t).group(1).split(',')]
    p2f = {p: f for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', t)}
    bm = re.search(r'static\s+\w+\s+bind\((?:final\s+|@NonNull\s+)*View\s+(\w+)\)', t)
    body, bparam = t[bm.start():], bm.group(1)
    idv, looked, incl, alias = {}, {}, {}, {bparam}
    for g in LOOK.finditer(body):
        if g.group(4):
            idv[g.group(4)] = g.group(5)
        elif g.group(6):
            incl[g.group(6)] = (g.group(7).split('.')[-1], g.group(8))
        elif g.group(9):
            if g.group(10) in alias:
                alias.add(g.group(9))
        else:
            name = idname(idv.get(g.group(3), g.group(3)))
            if name and g.group(2) not in looked:
                looked[g.group(2)] = name
    args = re.search(r'new\s+%s\s*\((.*?)\)\s*;' % cls, body, re.S).group(1).split(',')
    views, rootfields = [], []
    for i, a in enumerate(args[1:], 1):
        var, field = re.sub(r'^\s*\(\s*[\w.]+\s*\)\s*', '', a).strip(), p2f[params[i]]
        if var in alias:
            rootfields.append(field)
        elif var in incl:
            views.append(dict(id=looked[incl[var][1]], field=field, include=incl[var][0]))
        else:
            views.append(dict(id=looked[var], field=field, type=resolve(fields[field], imp, pkgdir)))
    return dict(layout=layout, merge=merge, root=root, views=views, rootfields=rootfields, cls=cls)


# ---------------------------------------------------------------- code without bindings
TYPED = [  # (regex, group of type or a fixed type); the id is group 'id'
    (r'(?:findViewById|getView|getViewOrNull|findView)\s*<\s*([\w.]+)\s*\??>\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 1),
    (r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*(?:[\w.]+(?:\(\))?\s*[.!]+\s*)*(?:findViewById|getView)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 1),
    (r'\b([A-Z][\w.]*)(?:<[^<>;]*>)?\??\s*=\s*(?:[\w.]+(?:\(\))?\s*[.!?]+\s*)*(?:findViewById|getView)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 1),
    (r'(?:findViewById|getView)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)') + r'\s*\)\s*as\??\s+([A-Z][\w.]*)', 2),
    (r'\b(?:setText|setTextColor|setTextSize|setHint)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 'TextView'),
    (r'\b(?:setImageResource|setImageBitmap|setImageDrawable|setImageUrl)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 'ImageView'),
    (r'\bsetChecked\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 'CheckBox'),
    (r'\b(?:findViewById|getView|setGone|setVisible|setBackgroundColor|setBackgroundRes|addOnClickListener|'
     r'addOnLongClickListener|setOnClickListener)\s*\(\s*' + RID.replace('(\\w+)', '(?P<id>\\w+)'), 'View'),
]
TYPED = [(re.compile(r), g) for r, g in TYPED]
LAYREF = re.compile(r'(?:[\w.]*\.)?R\.layout\.(\w+)')


def scan_code(files, by_cls):
    """Per source (A.N slices joined to A): the layouts it names, by R.layout or binding class (with position),
    the views it looks up (position, id, type) and root casts of inflated layouts."""
    groups = collections.defaultdict(list)
    for p in sorted(files):
        groups[re.sub(r'\.\d+(?=\.(java|kt)$)', '', p)].append(p)
    out = {}
    bind_ref = re.compile(r'\b(%s)\b' % '|'.join(by_cls))
    for g, ps in groups.items():
        t = '\n'.join(read(p) for p in ps)
        imp, pkgdir = imports(t), os.path.dirname(g)
        lays = sorted([(m.start(), m.group(1)) for m in LAYREF.finditer(t)] +
                      [(m.start(), by_cls[m.group(1)]) for m in bind_ref.finditer(t)])
        looks, seen = [], set()
        for rx, k in TYPED:
            for m in rx.finditer(t):
                pos = m.start('id')
                if pos in seen or t[pos - 13:pos] == 'android.R.id.':
                    continue
                seen.add(pos)
                typ = m.group(k) if isinstance(k, int) else k
                if typ in ('View', 'T', 'V') or not typ[:1].isupper():
                    typ = 'View'
                looks.append((pos, m.group('id'), resolve(typ, imp, pkgdir)))
        roots = {}
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)', t):
            roots[m.group(2)] = resolve(m.group(1), imp, pkgdir)
        for m in re.finditer(r'inflate\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)[^;\n]*?\)\s+as\??\s+([A-Z][\w.]*)', t):
            roots[m.group(1)] = resolve(m.group(2), imp, pkgdir)
        out[g] = (lays, sorted(looks), roots, t)
    return out


def pick(types):
    c = collections.Counter(types)
    if len(c) > 1:
        c.pop('View', None)
    return max(c, key=lambda k: (c[k], '.' in k, len(k)))


# ---------------------------------------------------------------- writing
def label(i):
    w = re.sub(r'^(tv|txt|text|btn|bt|et|ed|tx)(_|(?=[A-Z0-9]))', '', i)
    w = snake(w).replace('_', ' ').strip() or i
    return w[:1].upper() + w[1:]


def attr_id(i):
    return '@android:id/' + i[8:] if i.startswith('android:') else '@+id/' + i


def tag(t):
    t = support(t)
    m = re.match(r'android\.(?:widget|view|webkit)\.(\w+)$', t)
    return m.group(1) if m else t


def element(v, parent, ind):
    """One view; parent is 'fill' (vertical LinearLayout of fixed height), 'wrap' (one of wrap_content) or 'frame'."""
    i = v['id']
    if v.get('include'):
        return f'{ind}<include android:id="{attr_id(i)}" layout="@layout/{v["include"]}" ' \
               f'android:layout_width="match_parent" android:layout_height="wrap_content"/>'
    t = tag(v['type'])
    s = t.split('.')[-1]
    w = 'wrap_content' if NARROW.search(s) else 'match_parent'
    h = 'wrap_content'
    if IMAGE.search(s):
        w = h = '40dp'
    elif t == 'View':
        h = '1dp'
    elif FILL.search(s) or FILL.search(i):
        h = {'fill': '0dp" android:layout_weight="1', 'frame': 'match_parent'}.get(parent, h)
        if parent == 'wrap' and s.endswith('DrawerLayout'):
            h = '480dp'
    extra = ''
    if s.endswith('EditText'):
        extra = f' android:hint="{label(i)}"'
    elif TEXT.search(s) and not IMAGE.search(s):
        extra = f' android:text="{label(i)}"'
    if s in ('DatePicker', 'TimePicker'):
        extra += f' android:{s[0].lower()}{s[1:]}Mode="spinner"' + (' android:calendarViewShown="false"' if s < 'T' else '')
    if v.get('gravity'):
        extra += f' android:layout_gravity="{v["gravity"]}"'
    if v.get('hidden'):
        extra += ' android:visibility="gone"'
    head = f'{ind}<{t} android:id="{attr_id(i)}" android:layout_width="{w}" android:layout_height="{h}"{extra}'
    kids = v.get('children')
    if not kids:
        return head + '/>'
    kind = ('fill' if h != 'wrap_content' else 'wrap') if s in LINEAR else 'frame'
    inner = '\n'.join(element(k, kind, ind + '    ') for k in kids)
    orient = ' android:orientation="vertical"' if s in LINEAR else ''
    return f'{head}{orient}>\n{inner}\n{ind}</{t}>'


def nest(views):
    """Nesting that the framework requires: a TabHost holds its tabs and tabcontent, a drawer layout its drawers."""
    by = {v['id']: v for v in views}
    for v in reversed(list(views)):  # views the code looks up come last: their drawer layout gets the drawers
        s = v.get('type', '').split('.')[-1]
        if v not in views:
            continue
        if s.endswith('TabHost'):
            kids = [by[k] for k in ('android:tabcontent', 'android:tabs', 'tabcontent', 'tabs') if k in by]
            for k in kids:
                views.remove(k)
            v['children'] = [dict(id='tab_panel', type='LinearLayout', children=kids)]
        elif s.endswith('DrawerLayout'):
            kids = [k for k in views if 'drawer' in k['id'].lower() and not k.get('include')
                    and not k.get('type', '').endswith('DrawerLayout')]
            for n, k in enumerate([k for k in kids if not k.get('hidden')][:2]):
                k['gravity'] = ('end', 'start')[n]  # a drawer layout holds one drawer on each edge
            for k in kids:
                views.remove(k)
            v['children'] = [dict(id=v['id'] + '_content', type='FrameLayout')] + kids
    return views


def write_layout(name, lay):
    root, views = tag(lay['root']), nest([dict(v) for v in lay['views']])
    screen = re.match(r'(activity|fragment|layout_vault|dialog_base)', name) is not None
    rs = root.split('.')[-1]
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    rid = f' android:id="{attr_id(lay["rootid"])}"' if lay.get('rootid') else ''
    size = f'android:layout_width="match_parent" android:layout_height="{"match_parent" if screen else "wrap_content"}"'
    if lay.get('merge'):
        body = '\n'.join(element(v, 'frame' if rs not in LINEAR else 'wrap', '    ') for v in views)
        xml = f'<merge {ns}>\n{body}\n</merge>'
    elif not views and rs not in LINEAR:
        xml = element(dict(id=lay.get('rootid') or '', type=root), 'frame', '')
        xml = xml.replace(' android:id="@+id/"', '').replace('<' + root, f'<{root} {ns}', 1)
        if not LEAF.search(rs):
            xml = re.sub(r'android:layout_width="[^"]*" android:layout_height="[^"]*"', size, xml)
    elif rs in LINEAR:
        body = '\n'.join(element(v, 'fill' if screen else 'wrap', '    ') for v in views)
        xml = f'<{root} {ns}{rid}\n    {size} android:orientation="vertical">\n{body}\n</{root}>'
    else:
        if LEAF.search(rs):
            lay['problem'] = f'root {root} holds no children'
        helpers = [v for v in views if HELPER.search('.' + v.get('type', ''))] if rs == 'ConstraintLayout' else []
        inner = [v for v in views if v not in helpers]
        fill = screen and not rs.endswith('ScrollView')
        body = '\n'.join(element(v, 'fill' if fill else 'wrap', '        ') for v in inner)
        hb = ''.join('\n' + element(v, 'frame', '    ') for v in helpers)
        h = 'match_parent' if fill else 'wrap_content'
        xml = (f'<{root} {ns}{rid}\n    {size}>\n    <LinearLayout android:layout_width="match_parent" '
               f'android:layout_height="{h}" android:orientation="vertical">\n{body}\n    </LinearLayout>{hb}\n</{root}>')
    with open(f'{RES}/layout/{name}.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + xml + '\n')


def tree_ids(name, layouts, seen=()):
    """id -> view type of a layout, its includes' ids too (as the synthetic properties see them)."""
    lay, out = layouts.get(name), {}
    if not lay or name in seen:
        return out
    if lay.get('rootid'):
        out[lay['rootid']] = lay['root']
    for v in lay['views']:
        if v.get('include'):
            sub = tree_ids(v['include'], layouts, seen + (name,))
            out.update(sub)
            out[v['id']] = layouts.get(v['include'], {}).get('root', 'View')
        else:
            out[v['id']] = v['type']
        for k in v.get('children', ()):
            out[k['id']] = k['type']
    return out


def full_type(t):
    t = support(t)
    if '.' in t:
        return t
    for pkg in ('android.view.', 'android.webkit.'):
        if t in ('View', 'ViewStub', 'SurfaceView', 'TextureView') and pkg == 'android.view.' or \
                t == 'WebView' and pkg == 'android.webkit.':
            return pkg + t
    return 'android.widget.' + t


RECEIVERS = {'Activity': ('android.app.Activity', 'findViewById'),
             'Fragment': ('androidx.fragment.app.Fragment', 'view!!.findViewById'),
             'Dialog': ('android.app.Dialog', 'findViewById'),
             'LayoutContainer': ('kotlinx.android.extensions.LayoutContainer', 'containerView!!.findViewById'),
             'View': ('android.view.View', 'findViewById')}


def write_synthetic(layout, view, receivers, ids):
    pkg = f'kotlinx.android.synthetic.main.{layout}' + ('.view' if view else '')
    lines = [f'// Stands in for the kotlin-android-extensions synthetic properties of layout {layout}.',
             f'@file:Suppress("unused")', '', f'package {pkg}', '', 'import com.callavio.card.R']
    for r in sorted(receivers):
        rt, call = RECEIVERS[r]
        lines.append('')
        for i, t in sorted(ids.items()):
            if i.startswith('android:'):
                continue
            lines.append(f'val {rt}.{i}: {full_type(t)} get() = {call}<{full_type(t)}>(R.id.{i})!!')
    path = f'{SYN}/{layout}' + ('/view.kt' if view else '.kt')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def name_numeric(nums, field_ids, used):
    """Names for the ids that bindings give as numbers (aapt numbers ids in name order, so the names must sort
    as the numbers do): of the field's spellings, those the code uses win, in an order-keeping choice."""
    keys = sorted(nums, key=int)
    cands = []
    for k in keys:
        f = nums[k]
        c = {f: 1, snake(f): 1}
        for n, _ in field_ids[f].most_common(1):
            c[n] = 2
        cands.append({n: w + 4 * (n in used) for n, w in c.items()})
    best = [{} for _ in keys]  # best[i][name] = (score, previous name)
    for i, c in enumerate(cands):
        for n, w in c.items():
            prev = [(best[i - 1][m][0], m) for m in best[i - 1] if m < n] if i else [(0, None)]
            if prev:
                sc, m = max(prev)
                best[i][n] = (sc + w, m)
        if not best[i]:  # no order-keeping choice: restart the chain here
            best[i] = {n: (w, None) for n, w in c.items()}
    out, n = {}, max(best[-1], key=lambda m: best[-1][m][0]) if keys else None
    for i in range(len(keys) - 1, -1, -1):
        out[keys[i]] = n
        n = best[i][n][1] or (max(best[i - 1], key=lambda m: best[i - 1][m][0]) if i else None)
    return out


def assign(scanned, layouts, fields):
    """Views the code looks up go to the layout named nearest before the lookup (or looked up on an include's
    field: that include's layout), unless a layout the file names has them already."""
    found = collections.defaultdict(lambda: collections.defaultdict(list))
    roots, unplaced = {}, collections.Counter()
    for p, (lays, looks, rts, _) in scanned.items():
        for _, l in lays:
            if l not in layouts:
                found[l]
        roots.update({l: r for l, r in rts.items() if l not in layouts})
    given = collections.defaultdict(set)  # adapter class -> the layouts its callers hand it: Adapter(R.layout.x, ..)
    for *_, t in scanned.values():
        for c, l in re.findall(r'\b([A-Z]\w*)\s*\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)', t):
            given[c].add(l)
    for p, (lays, looks, rts, t) in scanned.items():
        if not lays:  # an adapter in a file of its own: the layouts its callers give it
            lays = [(0, l) for c in re.findall(r'\bclass\s+(\w+)', t) for l in sorted(given.get(c, ()))]
            for _, l in lays:
                for pos, i, typ in looks:
                    found[l][i].append(typ)
            if lays:
                continue
        named = {l for _, l in lays}
        have = set()
        for l in named & set(layouts):
            have |= set(tree_ids(l, layouts))
        for pos, i, typ in looks:
            m = re.search(r'(\w+)\s*(?:!!|\?)?\s*\.\s*(?:findViewById|getView)\s*(?:<[^>]*>)?\s*\(\s*[\w.]*$', t[max(0, pos - 90):pos])
            if m and m.group(1) in fields:
                for l in fields[m.group(1)]:
                    found[l][i].append(typ)
                continue
            if i in have or any(i in found[l] for l in named - set(layouts)):
                continue
            cand = [l for q, l in lays if q < pos] or [l for _, l in lays]
            if not cand:
                unplaced[i] += 1
                continue
            found[cand[-1] if any(q < pos for q, _ in lays) else cand[0]][i].append(typ)
    return found, unplaced, roots


def main():
    bindings = [parse_binding(p) for p in sorted(glob.glob(SRC + '/**/databinding/*Binding.java', recursive=True))]
    by_cls = {b['cls']: b['layout'] for b in bindings}
    field_ids = collections.defaultdict(collections.Counter)
    for b in bindings:
        for v in b['views']:
            if not v['id'].startswith('#'):
                field_ids[v['field']][v['id']] += 1
    code = [p for p in glob.glob(SRC + '/**/*.*', recursive=True)
            if p.endswith(('.java', '.kt')) and '/databinding/' not in p]
    used = set()
    stubs = [p for p in glob.glob('stubs/**/*.*', recursive=True) if p.endswith(('.java', '.kt')) and 'kotlinx/' not in p]
    for p in code + stubs + glob.glob(SRC + '/**/databinding/*.java', recursive=True):
        used |= set(re.findall(r'(?<!android\.)\bR\.id\.(\w+)', read(p)))
    pub = {str(int(n, 16)): i for i, n in re.findall(r'type="id" name="(\w+)" id="(0x\w+)"',
                                                     read(RES + '/values/public.xml'))} if os.path.exists(RES + '/values/public.xml') else {}
    numeric = name_numeric({v['id'][1:]: v['field'] for b in bindings for v in b['views'] if v['id'][0] == '#'},
                           field_ids, used)
    layouts = {}
    for b in bindings:
        for v in b['views']:
            if v.get('include'):
                v['include'] = by_cls.get(v['include'], snake(v['include'][:-7]))
            if v['id'].startswith('#'):
                v['id'] = pub.get(v['id'][1:]) or numeric[v['id'][1:]]  # public.xml pins these numbers
        rootid = None
        if b['rootfields']:
            f = b['rootfields'][0]
            rootid = (field_ids[f].most_common(1) or [(snake(f), 0)])[0][0]
        layouts[b['layout']] = dict(root=b['root'], merge=b['merge'], views=b['views'], rootid=rootid, binding=True,
                                    cls=b['cls'])

    scanned = scan_code(code, by_cls)
    bcls = {c for *_, t in scanned.values() for c in re.findall(r'\b(\w+Binding)\b', t)}
    # layouts that bindings include but that have no binding of their own: the views looked up on the include's
    # field (headerItem.findViewById) and those that most of the including layouts' code looks up
    incl = [v for l in layouts.values() for v in l['views'] if v.get('include')]
    missing = {v['include'] for v in incl if not layouts.get(v['include'], {}).get('views')}
    fields = collections.defaultdict(set)
    for v in incl:
        fields[v['field']].add(v['include'])
    found, unplaced, roots = assign(scanned, layouts, fields)
    for m in missing:
        users = [l for l, lay in layouts.items() if any(v.get('include') == m for v in lay['views'])]
        c = collections.Counter(i for l in users for i in found.get(l, ()))
        for i, n in c.items():
            if n >= max(3, len(users) // 5):
                found[m][i] += found[users[0]].get(i, []) or ['View']
        lay = layouts.setdefault(m, dict(root='LinearLayout', merge=False, views=[], rootid=None))
        lay['views'] = [dict(id=i, type=pick(ts), field=i) for i, ts in sorted(found.pop(m, {}).items())]
    found, unplaced, roots = assign(scanned, layouts, fields)
    for l, ids in found.items():
        views = [dict(id=i, type=pick(ts), field=i) for i, ts in sorted(ids.items())]
        if l in layouts:  # the binding's layout, and views its code looks up beyond the binding's
            have = {v['id'] for v in layouts[l]['views']}
            views = [v for v in views if v['id'] not in have]
            if views and not LEAF.search(layouts[l]['root'].split('.')[-1]):
                norm = {v['id'].replace('_', '').lower() for v in views}
                for v in layouts[l]['views']:  # a binding nothing uses: its twin of a view the code uses is hidden
                    if v['id'].replace('_', '').lower() in norm and layouts[l].get('cls', 'x') not in bcls:
                        v['hidden'] = True
                layouts[l]['views'] += views
        else:
            layouts[l] = dict(root=roots.get(l, 'LinearLayout'), merge=False, views=views, rootid=None)

    all_ids = {v['id']: v.get('type') for l in layouts.values() for v in l['views'] if v.get('type')}
    all_ids.update({i: None for i in unplaced if i not in all_ids})
    # synthetic imports: their layouts, receivers, and for layouts without a binding the ids the code uses bare
    syn = collections.defaultdict(set)
    for p, (_, _, _, t) in scanned.items():
        for m in re.finditer(r'^import kotlinx\.android\.synthetic\.main\.(\w+)\.(view\.)?\*', t, re.M):
            heads = ' '.join(re.findall(r'\bclass\s+\w+[^{]*', t))
            kinds = {'View'} if m.group(2) else {k for k, w in (('Activity', 'Activity'), ('Fragment', 'Fragment'),
                     ('Dialog', 'Dialog'), ('LayoutContainer', 'Holder')) if re.search(r':[^{]*' + w, heads)}
            syn[(m.group(1), bool(m.group(2)))] |= kinds
            lay = layouts.setdefault(m.group(1), dict(root='LinearLayout', merge=False, views=[], rootid=None))
            tree = tree_ids(m.group(1), layouts)
            twins = {k.replace('_', '').lower(): ty for k, ty in tree.items()}
            declared = set(re.findall(r'\b(?:val|var|fun|class|object)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', t))
            use = (r'(?:containerView|itemView|view|it)\s*[!?]*\.\s*' if m.group(2) else r'(?<![\w.:@$])') + \
                r'([a-z][A-Za-z0-9_]*)\s*([?!]*\.|\)|,|as\b)'
            uses = collections.defaultdict(set)
            for i, f in re.findall(use, t):
                uses[i].add(f[-1])
            for i in sorted(set(uses) - set(tree) - STOP):
                twin = twins.get(i.replace('_', '').lower())
                viewish = twin or re.match(VIEWNAME, i)
                if not viewish and (i in declared or '.' not in uses[i]):
                    continue
                if viewish or i in all_ids or ('_' in i and not lay.get('binding')):
                    if twin and lay.get('cls', 'x') not in bcls:
                        for v in lay['views']:
                            if v['id'].replace('_', '').lower() == i.replace('_', '').lower():
                                v['hidden'] = True
                    g = _guess(i, t, False)
                    known = [ty for ty in (twin, all_ids.get(i)) if ty and ty.split('.')[-1] != 'View']
                    if known and g and not fits(known[0], g):
                        known = [g]
                    lay['views'].append(dict(id=i, type=(known or [g or _guess(i, t)])[0], field=i))
                    tree[i] = lay['views'][-1]['type']

    os.makedirs(f'{RES}/layout', exist_ok=True)
    for n, lay in sorted(layouts.items()):
        write_layout(n, lay)
    declared = set()
    for n in layouts:
        declared |= set(tree_ids(n, layouts))
    with open(f'{RES}/values/ids.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                ''.join(f'    <item type="id" name="{i}"/>\n' for i in sorted(used - declared)) + '</resources>\n')
    for (l, view), kinds in sorted(syn.items()):
        write_synthetic(l, view, kinds or {'Activity'}, tree_ids(l, layouts))
    print(f'{len(bindings)} bindings, {len(layouts)} layouts, {len(used - declared)} ids in ids.xml, {len(syn)} synthetic')
    print('numeric ids of bindings without a public.xml pin:', {k: v for k, v in numeric.items() if k not in pub})
    print('roots that hold no children:', [n for n, l in layouts.items() if l.get('problem')])
    print('looked up where no layout is named (in ids.xml only):', sorted(set(unplaced) - declared))


GUESS = [('com.scwang.smart.refresh.layout.SmartRefreshLayout', r'finishLoadMore|finishRefresh|autoRefresh|setEnable\w+|'
           r'setOn\w*(Refresh|LoadMore)\w*|setNoMoreData|resetNoMoreData'),
         ('TAB', r'addTab|newTab|getTabAt|tabCount|setOnTabSelectedListener|removeAllTabs|selectedTabPosition'),
         ('WebView', r'loadUrl|settings|getSettings|webViewClient|setWebViewClient|webChromeClient|'
                     r'addJavascriptInterface|evaluateJavascript|canGoBack|goBack'),
         ('androidx.viewpager.widget.ViewPager', r'currentItem|offscreenPageLimit|addOnPageChangeListener|setCurrentItem'),
         ('androidx.recyclerview.widget.RecyclerView', r'adapter|layoutManager|addItemDecoration|setLayoutManager|'
                                                       r'setAdapter|scrollToPosition|smoothScrollToPosition'),
         ('com.coorchice.library.SuperTextView', r'setSolid|setStrokeColor|setStrokeWidth|setCorner'),
         ('EditText', r'addTextChangedListener|filters|setSelection|inputType'),
         ('CheckBox', r'isChecked|setOnCheckedChangeListener'),
         ('TextView', r'text|setText|setTextColor|textSize|setTextSize|paint|typeface|hint'),
         ('ImageView', r'setImageResource|setImageBitmap|setImageDrawable|setImageURI|scaleType')]
NAMES = [('EditText', r'^(et|ed)[A-Z_]'), ('ImageView', r'^(iv|img|image|ic)[A-Z_0-9]'), ('TextView', r'^(tv|text)[A-Z_]'),
         ('androidx.recyclerview.widget.RecyclerView', r'^(rv|recycler)'), ('LinearLayout', r'^(ll|ly)[A-Z_]')]


def fits(known, guess):
    """Whether a view type known from a layout serves the members the code uses (those that made the guess)."""
    k, g = known.split('.')[-1], guess.split('.')[-1]
    return k.endswith(g) or g == 'TextView' and k.endswith(('Button', 'EditText', 'TextView', 'CheckBox')) or \
        g.endswith('RefreshLayout') and k.endswith('RefreshLayout') or g == 'View'


def _guess(i, t, by_name=True):
    """A view type from what the code does with a synthetic property (members used), else from its name."""
    members = ' '.join(re.findall(r'(?<![\w.])%s\s*[?!]*\.\s*(\w+)' % i, t))
    imp = imports(t)
    for typ, rx in GUESS:
        if re.search(r'\b(%s)\b' % rx, members):
            if typ == 'TAB':
                return imp.get('XTabLayout') or imp.get('TabLayout') or 'com.google.android.material.tabs.TabLayout'
            return typ
    if re.search(r'\bsetViewPager\b', members):
        return imp.get('PagerSlidingTabStripCc') or imp.get('SlidingTabLayout') or 'View'
    if re.search(r'\.into\(\s*%s\s*\)|,\s*%s\s*\)' % (i, i), t) and re.match(r'(iv|img|image)', i):
        return 'ImageView'
    return next((typ for typ, rx in NAMES if re.search(rx, i)), 'View') if by_name else None


if __name__ == '__main__':
    main()
